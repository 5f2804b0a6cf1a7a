/*
 * Named constants for choosing the letter case of pinyin output, either uppercase or lowercase.
 */
package com.quarevel;

public class CaseType {
    /**大写拼音*/
    public static final CaseType UPPERCASE = new CaseType("UPPERCASE");
    /**小写拼音*/
    public static final CaseType LOWERCASE = new CaseType("LOWERCASE");

    protected CaseType(String name){
        setName(name);
    }
    protected void setName(String name){
        this.name = name;
    }

    protected String name;
}
