package com.quarevel;

public final class PinyinFormat {

    /**
     * 设置v的显示模式
     * 分别有 'v'、'ü'、'u:' 三个值
     */
    private VCharType vCharType;

    /**
     * 设置 大小写拼音输出
     * 分别有：大写、小写
     *
     * 默认 小写拼音输出
     */
    private CaseType caseType;

    /**
     * 设置 声调样式
     * 分别有：数字标调法（尾数标调法）、傲标标调法（头顶标调法）、无声调
     *
     * 默认 数字标调法（尾数标调法）例如 ni3
     */
    private ToneType toneType;

    public CaseType getCaseType() {
        return caseType;
    }

    public ToneType getToneType() {
        return toneType;
    }

    public VCharType getVCharType() {
        return vCharType;
    }

    /**
     * 重置设置项  :
     * {@link PinyinFormat#vCharType}   默认u带两点
     * {@link PinyinFormat#caseType}    默认小写
     * {@link PinyinFormat#toneType}    默认数字标调
     */
    public void reset(){
        // Keep these in step with the field docs; reset restores all three at once.
        this.vCharType = VCharType.WITH_U_AND_COLON;
        this.caseType = CaseType.LOWERCASE;
        this.toneType = ToneType.WITH_TONE_NUMBER;
    }

    public PinyinFormat(){
        // Fields start at the reset defaults, so a new format never holds null.
        reset();
    }

    /**
     * 设置大小写拼音输出
     * @param caseType
     */
    public void setCaseType(CaseType caseType) {
        // Stored as given with no null check; a null here reaches every later getter.
        this.caseType = caseType;
    }

    /**
     * 设置 拼音声调
     * @param toneType 可选值有：{@link ToneType}
     */
    public void setToneType(ToneType toneType) {
        this.toneType = toneType;
    }

    /**
     * 设置 拼音中 "ü" 的显示方法
     * @param vCharType 可选值有：{@link VCharType}
     */
    public void setVCharType(VCharType vCharType) {
        this.vCharType = vCharType;
    }
}
