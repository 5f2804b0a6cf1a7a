/*
 * Named constants choosing how pinyin tones appear: trailing digits, no tones, or marks over
 * vowels. The protected constructor limits new values to this package and subclasses.
 */
package com.quarevel;

public class ToneType {
    /**使用数字标方法表示拼音声调(尾数标调)。例如: zhong1 guo2*/
    public static final ToneType WITH_TONE_NUMBER = new ToneType("WITH_TONE_NUMBER");

    /**拼音里不带声调。例如: zhong guo */
    public static final ToneType WITHOUT_TONE = new ToneType("WITHOUT_TONE");

    /**使用Unicode编码的声调符号表示拼音声调(头顶标调)。例如: zhōng guó*/
    public static final ToneType WITH_TONE_MARK = new ToneType("WITH_TONE_MARK");

    protected ToneType(String name){
        setName(name);
    }
    protected void setName(String name){
        this.name = name;
    }

    protected String name;
}
