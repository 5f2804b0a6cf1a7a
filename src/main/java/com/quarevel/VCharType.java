/*
 * Named constants choosing how ü is written in pinyin: as u:, as v, or as ü itself. No equals is
 * defined, so instances compare by identity.
 */
package com.quarevel;

public class VCharType {
    /**括号里的字符为编码: 更改"ü"的显示形式为"u:"({@code U+75 U+3A})*/
    public static final VCharType WITH_U_AND_COLON = new VCharType("WITH_U_AND_COLON");

    /**括号里的字符为编码: 更改"ü"的显示形式为"v"({@code U+76})*/
    public static final VCharType WITH_V = new VCharType("WITH_V");

    /**更改"ü"的显示形式为"ü"*/
    public static final VCharType WITH_U_UNICODE = new VCharType("WITH_U_UNICODE");

    protected VCharType(String name){
        setName(name);
    }
    protected void setName(String name){
        this.name = name;
    }

    protected String name;
}
