/*
 * Holds two groups of constants and no logic: ATTR_VALUE_ ints whose hex values equal the number
 * in each name, within 0 to 65, with four _B copies of 0 to 3, and STYLEABLE_ int arrays of
 * identifiers. Nothing here reads or combines them; other code picks each one by name. Every
 * non-empty array lists its values in strictly ascending order with no repeats, so entries
 * beginning 0x0101 always come before those beginning 0x7f03. That order also keeps each array
 * valid input for Arrays.binarySearch, so added entries must keep it.
 */
package com.quarevel;

/**
 * A final class with only static members; since it declares no constructor, Java still gives it an
 * implicit public no-argument one.
 */
public final class ThemeAttrIds {
  /**
   * Every int constant here is a compile-time constant, so javac copies its value into each class
   * that uses it; a changed value takes effect there only after those classes are recompiled.
   */
  public static final int ATTR_VALUE_0=0x0000000;

  public static final int ATTR_VALUE_1=0x0000001;

  public static final int ATTR_VALUE_2=0x0000002;

  public static final int ATTR_VALUE_3=0x0000003;

  /**
   * Shares the value 0 with ATTR_VALUE_0, and _1_B to _3_B likewise mirror _1 to _3, so a pair
   * like this cannot both be case labels in one switch, where they would be duplicate labels.
   */
  public static final int ATTR_VALUE_0_B=0x0000000;

  public static final int ATTR_VALUE_1_B=0x0000001;

  public static final int ATTR_VALUE_2_B=0x0000002;

  public static final int ATTR_VALUE_3_B=0x0000003;

  public static final int ATTR_VALUE_4=0x0000004;

  public static final int ATTR_VALUE_5=0x0000005;

  public static final int ATTR_VALUE_6=0x0000006;

  public static final int ATTR_VALUE_7=0x0000007;

  public static final int ATTR_VALUE_8=0x0000008;

  public static final int ATTR_VALUE_9=0x0000009;

  /**
   * From here the hex values pass 9: 0x0000000a is 10, and ATTR_VALUE_15 below is 0x0000000f,
   * still the number in its name.
   */
  public static final int ATTR_VALUE_10=0x0000000a;

  public static final int ATTR_VALUE_11=0x0000000b;

  public static final int ATTR_VALUE_12=0x0000000c;

  public static final int ATTR_VALUE_13=0x0000000d;

  public static final int ATTR_VALUE_14=0x0000000e;

  public static final int ATTR_VALUE_15=0x0000000f;

  /**
   * 0x00000010 is 16, the first value needing a second hex digit.
   */
  public static final int ATTR_VALUE_16=0x00000010;

  public static final int ATTR_VALUE_17=0x00000011;

  public static final int ATTR_VALUE_18=0x00000012;

  public static final int ATTR_VALUE_19=0x00000013;

  public static final int ATTR_VALUE_20=0x00000014;

  public static final int ATTR_VALUE_21=0x00000015;

  public static final int ATTR_VALUE_22=0x00000016;

  public static final int ATTR_VALUE_23=0x00000017;

  public static final int ATTR_VALUE_24=0x00000018;

  public static final int ATTR_VALUE_25=0x00000019;

  public static final int ATTR_VALUE_26=0x0000001a;

  public static final int ATTR_VALUE_28=0x0000001c;

  public static final int ATTR_VALUE_29=0x0000001d;

  public static final int ATTR_VALUE_30=0x0000001e;

  public static final int ATTR_VALUE_31=0x0000001f;

  public static final int ATTR_VALUE_32=0x00000020;

  public static final int ATTR_VALUE_33=0x00000021;

  public static final int ATTR_VALUE_34=0x00000022;

  public static final int ATTR_VALUE_35=0x00000023;

  public static final int ATTR_VALUE_36=0x00000024;

  public static final int ATTR_VALUE_37=0x00000025;

  public static final int ATTR_VALUE_38=0x00000026;

  public static final int ATTR_VALUE_39=0x00000027;

  public static final int ATTR_VALUE_40=0x00000028;

  public static final int ATTR_VALUE_41=0x00000029;

  public static final int ATTR_VALUE_42=0x0000002a;

  public static final int ATTR_VALUE_43=0x0000002b;

  public static final int ATTR_VALUE_44=0x0000002c;

  public static final int ATTR_VALUE_45=0x0000002d;

  public static final int ATTR_VALUE_46=0x0000002e;

  public static final int ATTR_VALUE_47=0x0000002f;

  public static final int ATTR_VALUE_48=0x00000030;

  public static final int ATTR_VALUE_49=0x00000031;

  public static final int ATTR_VALUE_50=0x00000032;

  public static final int ATTR_VALUE_51=0x00000033;

  public static final int ATTR_VALUE_52=0x00000034;

  public static final int ATTR_VALUE_53=0x00000035;

  public static final int ATTR_VALUE_54=0x00000036;

  public static final int ATTR_VALUE_55=0x00000037;

  public static final int ATTR_VALUE_56=0x00000038;

  public static final int ATTR_VALUE_57=0x00000039;

  public static final int ATTR_VALUE_58=0x0000003a;

  public static final int ATTR_VALUE_59=0x0000003b;

  public static final int ATTR_VALUE_60=0x0000003c;

  public static final int ATTR_VALUE_61=0x0000003d;

  public static final int ATTR_VALUE_62=0x0000003e;

  public static final int ATTR_VALUE_63=0x0000003f;

  /**
   * 0x00000040 is 64; ATTR_VALUE_65 next, at 0x00000041, is the largest int constant here.
   */
  public static final int ATTR_VALUE_64=0x00000040;

  public static final int ATTR_VALUE_65=0x00000041;

  /**
   * final fixes only the array reference: any code can still overwrite an element, and every
   * reader of the field sees that change. Holds 29 values, all beginning 0x7f03.
   */
  public static final int[] STYLEABLE_01={
          0x7f03004f, 0x7f030056, 0x7f030057, 0x7f030186,
          0x7f030187, 0x7f030188, 0x7f030189, 0x7f03018a,
          0x7f03018b, 0x7f0301b5, 0x7f0301c9, 0x7f0301ca,
          0x7f030208, 0x7f030265, 0x7f03026c, 0x7f030284,
          0x7f030285, 0x7f030293, 0x7f0302a4, 0x7f0302c3,
          0x7f0303ea, 0x7f03047c, 0x7f0304b3, 0x7f0304ba,
          0x7f0304bb, 0x7f03065e, 0x7f030662, 0x7f0306d6, 0x7f0306e2
  };

  /**
   * One value, equal to the first entry of STYLEABLE_27.
   */
  public static final int[] STYLEABLE_02={
          0x010100b3
  };

  /**
   * One value, which appears in no other array here.
   */
  public static final int[] STYLEABLE_03={
          0x0101013f
  };

  /**
   * Length 0: a loop over it runs no iterations, and Arrays.binarySearch on it returns -1 for any
   * key.
   */
  public static final int[] STYLEABLE_04=new int[]{};

  /**
   * Six values; five of them, all but 0x7f03015b, also appear in STYLEABLE_01.
   */
  public static final int[] STYLEABLE_05={
          0x7f03004f, 0x7f030056, 0x7f03015b, 0x7f030265,
          0x7f030662, 0x7f0306e2
  };

  /**
   * Two values, both beginning 0x7f03.
   */
  public static final int[] STYLEABLE_06={
          0x7f03021e, 0x7f0302aa
  };

  /**
   * Eight values: one beginning 0x0101 first, then seven beginning 0x7f03, as the ascending order
   * requires.
   */
  public static final int[] STYLEABLE_07={
          0x010100f2, 0x7f0300b4, 0x7f0300b5, 0x7f0303df,
          0x7f0303e0, 0x7f030478, 0x7f0305f5, 0x7f0305f7
  };

  /**
   * Six values, all beginning 0x0101; STYLEABLE_38 holds the same six in the same order but is a
   * separate array, so == between them is false while Arrays.equals is true.
   */
  public static final int[] STYLEABLE_08={
          0x0101011c, 0x01010194, 0x01010195, 0x01010196,
          0x0101030c, 0x0101030d
  };

  /**
   * Its second value, 0x01010199, is also the only value of STYLEABLE_39 and the first of
   * STYLEABLE_10.
   */
  public static final int[] STYLEABLE_09={
          0x010100d0, 0x01010199
  };

  /**
   * Four values beginning 0x0101, sorted like the rest.
   */
  public static final int[] STYLEABLE_10={
          0x01010199, 0x01010449, 0x0101044a, 0x0101044b};

  /**
   * Four values: 0x01010119, then three beginning 0x7f03.
   */
  public static final int[] STYLEABLE_11={
          0x01010119, 0x7f03060a, 0x7f0306d4, 0x7f0306d5
  };

  /**
   * Four values; the first, 0x01010142, also appears in STYLEABLE_40.
   */
  public static final int[] STYLEABLE_12={
          0x01010142, 0x7f0306cc, 0x7f0306cd, 0x7f0306ce
  };

  /**
   * Seven values, all beginning 0x0101; the first, 0x01010034, also opens STYLEABLE_14.
   */
  public static final int[] STYLEABLE_13={
          0x01010034, 0x0101016d, 0x0101016e, 0x0101016f,
          0x01010170, 0x01010392, 0x01010393
  };

  /**
   * 21 values: 0x01010034, then 20 beginning 0x7f03, among them all four 0x7f03 values of
   * STYLEABLE_41.
   */
  public static final int[] STYLEABLE_14={
          0x01010034, 0x7f030049, 0x7f03004a, 0x7f03004b,
          0x7f03004c, 0x7f03004d, 0x7f0301f7, 0x7f0301f8,
          0x7f0301f9, 0x7f0301fa, 0x7f0301fc, 0x7f0301fd,
          0x7f0301fe, 0x7f0301ff, 0x7f030237, 0x7f03024f,
          0x7f030258, 0x7f03037d, 0x7f0303d6, 0x7f030690,
          0x7f0306b3
  };

  /**
   * The largest array here: 127 values, two beginning 0x0101 followed by 125 beginning 0x7f03.
   */
  public static final int[] STYLEABLE_15={
          0x01010057, 0x010100ae, 0x7f03000e, 0x7f03000f,
          0x7f030010, 0x7f030011, 0x7f030012, 0x7f030013,
          0x7f030014, 0x7f030015, 0x7f030016, 0x7f030017,
          0x7f030018, 0x7f030019, 0x7f03001a, 0x7f03001c,
          0x7f03001d, 0x7f03001e, 0x7f03001f, 0x7f030020,
          0x7f030021, 0x7f030022, 0x7f030023, 0x7f030024,
          0x7f030025, 0x7f030026, 0x7f030027, 0x7f030028,
          0x7f030029, 0x7f03002a, 0x7f03002b, 0x7f03002c,
          0x7f03002d, 0x7f03002e, 0x7f030032, 0x7f030033,
          0x7f030034, 0x7f030035, 0x7f030036, 0x7f030048,
          0x7f03009c, 0x7f0300ad, 0x7f0300ae, 0x7f0300af,
          0x7f0300b0, 0x7f0300b1, 0x7f0300b6, 0x7f0300b7,
          0x7f030124, 0x7f03012d, 0x7f030163, 0x7f030164,
          0x7f030165, 0x7f030166, 0x7f030167, 0x7f030168,
          0x7f030169, 0x7f030170, 0x7f030171, 0x7f030177,
          0x7f030195, 0x7f0301c6, 0x7f0301c7, 0x7f0301c8,
          0x7f0301ce, 0x7f0301d0, 0x7f030202, 0x7f030203,
          0x7f030205, 0x7f030206, 0x7f030207, 0x7f030284,
          0x7f03029e, 0x7f0303db, 0x7f0303dc, 0x7f0303dd,
          0x7f0303de, 0x7f0303e1, 0x7f0303e2, 0x7f0303e3,
          0x7f0303e4, 0x7f0303e5, 0x7f0303e6, 0x7f0303e7,
          0x7f0303e8, 0x7f0303e9, 0x7f03049a, 0x7f03049b,
          0x7f03049c, 0x7f0304b2, 0x7f0304b4, 0x7f0304c8,
          0x7f0304cb, 0x7f0304cc, 0x7f0304cd, 0x7f030597,
          0x7f0305a6, 0x7f0305aa, 0x7f0305ab, 0x7f030601,
          0x7f030602, 0x7f03066e, 0x7f03069b, 0x7f03069d,
          0x7f03069e, 0x7f03069f, 0x7f0306a1, 0x7f0306a2,
          0x7f0306a3, 0x7f0306a4, 0x7f0306ad, 0x7f0306ae,
          0x7f0306e4, 0x7f0306e5, 0x7f0306e6, 0x7f0306e7,
          0x7f030706, 0x7f03074e, 0x7f03074f, 0x7f030750,
          0x7f030751, 0x7f030752, 0x7f030753, 0x7f030754,
          0x7f030755, 0x7f030756, 0x7f030757
  };

  /**
   * A single value beginning 0x7f03.
   */
  public static final int[] STYLEABLE_16={
          0x7f030039
  };

  /**
   * Four values, all beginning 0x7f03.
   */
  public static final int[] STYLEABLE_17={
          0x7f030109, 0x7f03010f, 0x7f0301c2, 0x7f03025f
  };

  /**
   * 66 values, all beginning 0x7f03, many in consecutive runs such as 0x7f030716 through
   * 0x7f03071f.
   */
  public static final int[] STYLEABLE_18={
          0x7f03010a, 0x7f03010b, 0x7f03010c, 0x7f03010d,
          0x7f03010e, 0x7f0301aa, 0x7f0301ab, 0x7f0301ac,
          0x7f0301ad, 0x7f0301bd, 0x7f03040e, 0x7f03043d,
          0x7f03043f, 0x7f030440, 0x7f030441, 0x7f030442,
          0x7f03044d, 0x7f03044e, 0x7f03044f, 0x7f030450,
          0x7f030457, 0x7f030458, 0x7f030459, 0x7f03045a,
          0x7f03048c, 0x7f03048d, 0x7f03058c, 0x7f03058d,
          0x7f03058e, 0x7f03058f, 0x7f030590, 0x7f0305a9,
          0x7f0305ad, 0x7f0305ae, 0x7f0305af, 0x7f030716,
          0x7f030717, 0x7f030718, 0x7f030719, 0x7f03071a,
          0x7f03071b, 0x7f03071c, 0x7f03071d, 0x7f03071e,
          0x7f03071f, 0x7f03075f, 0x7f030760, 0x7f030761,
          0x7f030762, 0x7f030763, 0x7f030764, 0x7f030765,
          0x7f030766, 0x7f030767, 0x7f030768, 0x7f030769,
          0x7f03076a, 0x7f03076b, 0x7f03076c, 0x7f03076d,
          0x7f03076e, 0x7f03076f, 0x7f030770, 0x7f030771,
          0x7f030772, 0x7f030773
  };

  /**
   * Three values; the first, 0x010101a5, also opens STYLEABLE_25.
   */
  public static final int[] STYLEABLE_19={
          0x010101a5, 0x0101031f, 0x7f03003a
  };

  /**
   * Four values: 0x01010107, then three beginning 0x7f03.
   */
  public static final int[] STYLEABLE_20={
          0x01010107, 0x7f0300b2, 0x7f0300b8, 0x7f0300b9
  };

  /**
   * Eight values, all beginning 0x7f03.
   */
  public static final int[] STYLEABLE_21={
          0x7f030043, 0x7f030044, 0x7f030073, 0x7f030162,
          0x7f0301fb, 0x7f03025d, 0x7f030600, 0x7f0306c0
  };

  /**
   * Seven consecutive values, 0x7f030250 through 0x7f030256, each one above the last.
   */
  public static final int[] STYLEABLE_22={
          0x7f030250, 0x7f030251, 0x7f030252, 0x7f030253,
          0x7f030254, 0x7f030255, 0x7f030256
  };

  /**
   * Ten values: five beginning 0x0101, then five beginning 0x7f03.
   */
  public static final int[] STYLEABLE_23={
          0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
          0x01010570, 0x7f03024e, 0x7f030257, 0x7f030258,
          0x7f030259, 0x7f0306ff
  };

  /**
   * Twelve values, all beginning 0x0101.
   */
  public static final int[] STYLEABLE_24={
          0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2,
          0x010101a3, 0x010101a4, 0x01010201, 0x0101020b,
          0x01010510, 0x01010511, 0x01010512, 0x01010513
  };

  /**
   * Two values beginning 0x0101.
   */
  public static final int[] STYLEABLE_25={
          0x010101a5, 0x01010514
  };

  /**
   * Nine values: five beginning 0x0101, then four beginning 0x7f03.
   */
  public static final int[] STYLEABLE_26={
          0x010100af, 0x010100c4, 0x01010126, 0x01010127,
          0x01010128, 0x7f0301ca, 0x7f0301cf, 0x7f030443,
          0x7f0305f0
  };

  /**
   * Four values beginning 0x0101; the first is the only value of STYLEABLE_02.
   */
  public static final int[] STYLEABLE_27={
          0x010100b3, 0x010100f4, 0x010100f5, 0x01010181
  };

  /**
   * Two consecutive values, 0x010102ac and 0x010102ad.
   */
  public static final int[] STYLEABLE_28={
          0x010102ac, 0x010102ad
  };

  /**
   * Six values beginning 0x0101; all but the last, 0x010101e0, also appear in STYLEABLE_30.
   */
  public static final int[] STYLEABLE_29={
          0x0101000e, 0x010100d0, 0x01010194, 0x010101de,
          0x010101df, 0x010101e0
  };

  /**
   * 23 values: 13 beginning 0x0101, then 10 beginning 0x7f03.
   */
  public static final int[] STYLEABLE_30={
          0x01010002, 0x0101000e, 0x010100d0, 0x01010106,
          0x01010194, 0x010101de, 0x010101df, 0x010101e1,
          0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5,
          0x0101026f, 0x7f03001b, 0x7f03002f, 0x7f030031,
          0x7f03003b, 0x7f030185, 0x7f030299, 0x7f03029a,
          0x7f030484, 0x7f0305eb, 0x7f0306e9
  };

  /**
   * Nine values: seven beginning 0x0101, then two beginning 0x7f03.
   */
  public static final int[] STYLEABLE_31={
          0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e,
          0x0101012f, 0x01010130, 0x01010131, 0x7f0304b8,
          0x7f03065c
  };

  /**
   * Three values: two beginning 0x0101, then 0x7f03048e.
   */
  public static final int[] STYLEABLE_32={
          0x01010176, 0x010102c9, 0x7f03048e
  };

  /**
   * A single value beginning 0x7f03.
   */
  public static final int[] STYLEABLE_33={
          0x7f03064e
  };

  /**
   * Two values beginning 0x7f03.
   */
  public static final int[] STYLEABLE_34={
          0x7f030491, 0x7f030497
  };

  /**
   * Twelve values: three beginning 0x0101, then nine beginning 0x7f03.
   */
  public static final int[] STYLEABLE_35={
          0x010100c4, 0x010100eb, 0x010100f1, 0x7f030232,
          0x7f030233, 0x7f030234, 0x7f030235, 0x7f030236,
          0x7f030381, 0x7f0304d7, 0x7f0305ff, 0x7f030645
  };

  /**
   * 17 values: four beginning 0x0101, then thirteen beginning 0x7f03.
   */
  public static final int[] STYLEABLE_36={
          0x010100da, 0x0101011f, 0x01010220, 0x01010264,
          0x7f030154, 0x7f03017c, 0x7f0301bf, 0x7f030260,
          0x7f03029b, 0x7f03037e, 0x7f0304c4, 0x7f0304c5,
          0x7f030595, 0x7f030596, 0x7f03065d, 0x7f030666,
          0x7f03070c
  };

  /**
   * Five values: four beginning 0x0101, then 0x7f0304b3, which STYLEABLE_01 and STYLEABLE_42 also
   * hold.
   */
  public static final int[] STYLEABLE_37={
          0x010100b2, 0x01010176, 0x0101017b, 0x01010262,
          0x7f0304b3
  };

  /**
   * Same six values as STYLEABLE_08 but a different array object, so writing an element of one
   * leaves the other unchanged.
   */
  public static final int[] STYLEABLE_38={
          0x0101011c, 0x01010194, 0x01010195, 0x01010196,
          0x0101030c, 0x0101030d
  };

  /**
   * A single value, 0x01010199, shared with STYLEABLE_09 and STYLEABLE_10.
   */
  public static final int[] STYLEABLE_39={
          0x01010199
  };

  /**
   * 14 values: three beginning 0x0101, then eleven beginning 0x7f03.
   */
  public static final int[] STYLEABLE_40={
          0x01010124, 0x01010125, 0x01010142, 0x7f0305f4,
          0x7f030603, 0x7f03066c, 0x7f03066d, 0x7f03066f,
          0x7f0306c6, 0x7f0306c7, 0x7f0306c8, 0x7f0306ed,
          0x7f0306f4, 0x7f0306f5
  };

  /**
   * 16 values: twelve beginning 0x0101, then four beginning 0x7f03 that STYLEABLE_14 also holds.
   */
  public static final int[] STYLEABLE_41={
          0x01010095, 0x01010096, 0x01010097, 0x01010098,
          0x0101009a, 0x0101009b, 0x01010161, 0x01010162,
          0x01010163, 0x01010164, 0x010103ac, 0x01010585,
          0x7f03024f, 0x7f030258, 0x7f030690, 0x7f0306b3
  };

  /**
   * 30 values: two beginning 0x0101, then 28 beginning 0x7f03.
   */
  public static final int[] STYLEABLE_42={
          0x010100af, 0x01010140, 0x7f0300b3, 0x7f03015c,
          0x7f03015d, 0x7f030186, 0x7f030187, 0x7f030188,
          0x7f030189, 0x7f03018a, 0x7f03018b, 0x7f0303ea,
          0x7f0303eb, 0x7f030432, 0x7f030444, 0x7f030479,
          0x7f03047a, 0x7f0304b3, 0x7f03065e, 0x7f030660,
          0x7f030661, 0x7f0306d6, 0x7f0306da, 0x7f0306db,
          0x7f0306dc, 0x7f0306dd, 0x7f0306de, 0x7f0306df,
          0x7f0306e0, 0x7f0306e1
  };

  /**
   * Five values; 0x01010000 is the smallest value in any array here.
   */
  public static final int[] STYLEABLE_43={
          0x01010000, 0x010100da, 0x7f030493, 0x7f030496,
          0x7f0306be
  };

  /**
   * Three values: 0x010100d4, then two consecutive values beginning 0x7f03.
   */
  public static final int[] STYLEABLE_44={
          0x010100d4, 0x7f030058, 0x7f030059
  };

  /**
   * Three values beginning 0x0101; the first, 0x010100d0, also appears in STYLEABLE_09,
   * STYLEABLE_29 and STYLEABLE_30.
   */
  public static final int[] STYLEABLE_45={
          0x010100d0, 0x010100f2, 0x010100f3
  };
}
