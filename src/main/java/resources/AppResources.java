/*
 * Collects fixed integer identifiers into nested static holder classes. These classes have no
 * methods and cannot be created from outside, so every use is a static field read such as
 * AppResources.DrawableResources.res7f020002. Within each holder, the field name spells its value
 * in hexadecimal. The top byte is 0x7f, the second byte is shared by the whole holder, and the low
 * 16 bits differ per field. StyleableResources instead holds small position numbers and int arrays
 * whose elements repeat 0x7f04 values or carry a 0x01 top byte. Each nested class is initialized
 * on its first field read, so no call order matters.
 */
package resources;

/**
 * Serves only as an enclosing namespace. The class is final and its only constructor is private,
 * so outside code can neither subclass nor instantiate it. Every nested holder is static, so its
 * fields are reached through the class name with no enclosing object.
 */
public final class AppResources {
  private AppResources() {}

  /**
   * Holds six values that run without gaps from 0x7f020000 to 0x7f020005, so their low 16 bits are
   * exactly 0 through 5. The fields are declared in no numeric order, so declaration order says
   * nothing about value order.
   */
  public static final class DrawableResources {
    private DrawableResources() {}

    /**
     * Worked value: 0x7f000000 is 2130706432, and the second byte 0x02 adds 2 × 65536 = 131072 to
     * reach 2130837504. The low part 0x0002 adds 2, giving 2130837506. Nothing in the code checks
     * that a name and its number agree, so both must be edited together.
     */
    public static int res7f020002 = 2130837506;

    /**
     * Like every field in these holders, this one is public, static and not final, so it is not a
     * compile-time constant. Readers fetch it at run time, and it cannot be used as a switch case
     * label. An assignment anywhere in the program changes the value every later reader sees.
     */
    public static int res7f020001 = 2130837505;

    public static int res7f020005 = 2130837509;

    public static int res7f020003 = 2130837507;

    /**
     * Lowest entry of this holder, with a low part of zero. 2130837504 therefore equals the
     * 0x7f020000 base that the other five entries count up from by 1 through 5.
     */
    public static int res7f020000 = 2130837504;

    public static int res7f020004 = 2130837508;
  }

  /**
   * Values carry the 0x7f04 prefix, whose base is 2130706432 + 4 × 65536 = 2130968576. The same
   * numbers recur as elements of the int arrays in StyleableResources. Those array literals store
   * their own copies of the numbers rather than references to these fields, so reassigning a field
   * here leaves every array unchanged.
   */
  public static final class LayoutResources {
    private LayoutResources() {}

    /**
     * 0x9d is 157, so 2130968576 + 157 = 2130968733. The same number is the fifth element, at
     * position 4, of attrs010100afLen30.
     */
    public static int res7f04009d = 2130968733;

    /**
     * 0x27b is 635, giving 2130968576 + 635 = 2130969211. That is the second-to-last element of
     * attrs010100afLen30, just before 2130969212, which res7f04027c holds.
     */
    public static int res7f04027b = 2130969211;

    public static int res7f04027c = 2130969212;

    public static int res7f04020d = 2130969101;

    public static int res7f040149 = 2130968905;

    public static int res7f0401ed = 2130969069;

    public static int res7f040281 = 2130969217;

    /**
     * 2130968660 is the single element of attrs7f040054. A read at position 0 of that array yields
     * this number, and position 1 is already out of bounds.
     */
    public static int res7f040054 = 2130968660;

    public static int res7f0400a5 = 2130968741;

    public static int res7f0400a2 = 2130968738;

    /**
     * 0x7f040007 is 2130968576 + 7 = 2130968583. In attrs01010057, two 0x01 values come before the
     * 0x7f04 run, so this number sits at position 9, which is its low part plus two.
     */
    public static int res7f040007 = 2130968583;

    public static int res7f0401f2 = 2130969074;

    public static int res7f0400fa = 2130968826;

    public static int res7f0400a9 = 2130968745;

    public static int res7f04007e = 2130968702;

    public static int res7f0400dc = 2130968796;

    public static int res7f0401dd = 2130969053;

    public static int res7f04009f = 2130968735;

    public static int res7f04019f = 2130968991;

    public static int res7f040072 = 2130968690;

    public static int res7f040133 = 2130968883;

    public static int res7f04001b = 2130968603;

    public static int res7f0401a9 = 2130969001;

    public static int res7f040183 = 2130968963;

    public static int res7f040213 = 2130969107;

    public static int res7f04005f = 2130968671;

    public static int res7f040288 = 2130969224;

    public static int res7f040186 = 2130968966;

    public static int res7f040193 = 2130968979;

    public static int res7f04006f = 2130968687;

    public static int res7f0401df = 2130969055;

    public static int res7f040188 = 2130968968;

    public static int res7f0402ac = 2130969260;

    public static int res7f0400aa = 2130968746;

    public static int res7f04005e = 2130968670;

    public static int res7f04011b = 2130968859;

    public static int res7f040266 = 2130969190;

    /**
     * In attrs01010057, positions 2 through 14 hold 2130968576 to 2130968588, so there the
     * position equals the low part plus two. 2130968589 (res7f04000d) is not in that array, so
     * this value lands at position 15 and the simple offset shrinks to one.
     */
    public static int res7f04000e = 2130968590;

    public static int res7f040122 = 2130968866;

    public static int res7f0400e3 = 2130968803;

    public static int res7f040012 = 2130968594;

    public static int res7f040002 = 2130968578;

    public static int res7f0401dc = 2130969052;

    public static int res7f04027f = 2130969215;

    public static int res7f0401d0 = 2130969040;

    public static int res7f04026b = 2130969195;

    public static int res7f0400dd = 2130968797;

    public static int res7f040056 = 2130968662;

    public static int res7f0400e5 = 2130968805;

    public static int res7f0402a8 = 2130969256;

    public static int res7f040068 = 2130968680;

    public static int res7f040129 = 2130968873;

    public static int res7f04026d = 2130969197;

    public static int res7f040231 = 2130969137;

    public static int res7f0400ee = 2130968814;

    public static int res7f0401d8 = 2130969048;

    public static int res7f040185 = 2130968965;

    public static int res7f040175 = 2130968949;

    public static int res7f04026f = 2130969199;

    public static int res7f04001d = 2130968605;

    public static int res7f0402a1 = 2130969249;

    public static int res7f04012f = 2130968879;

    public static int res7f040014 = 2130968596;

    public static int res7f04022e = 2130969134;

    public static int res7f04013a = 2130968890;

    public static int res7f040025 = 2130968613;

    public static int res7f0400db = 2130968795;

    public static int res7f04022b = 2130969131;

    public static int res7f040282 = 2130969218;

    public static int res7f040085 = 2130968709;

    public static int res7f04011f = 2130968863;

    public static int res7f0400e2 = 2130968802;

    public static int res7f0401f9 = 2130969081;

    public static int res7f0402a9 = 2130969257;

    public static int res7f0400eb = 2130968811;

    public static int res7f04026a = 2130969194;

    public static int res7f040081 = 2130968705;

    public static int res7f0400ef = 2130968815;

    public static int res7f0400a6 = 2130968742;

    public static int res7f04000c = 2130968588;

    public static int res7f0400ab = 2130968747;

    public static int res7f040289 = 2130969225;

    public static int res7f04018a = 2130968970;

    public static int res7f040130 = 2130968880;

    public static int res7f04011d = 2130968861;

    public static int res7f04026c = 2130969196;

    /**
     * 2130968612 opens the three-element attrs7f040024. Together with res7f040025 and res7f040026,
     * the positions 0, 1 and 2 of that array match these three fields in order.
     */
    public static int res7f040024 = 2130968612;

    public static int res7f040011 = 2130968593;

    public static int res7f04007d = 2130968701;

    public static int res7f04011e = 2130968862;

    public static int res7f0401ee = 2130969070;

    public static int res7f0402af = 2130969263;

    public static int res7f040006 = 2130968582;

    public static int res7f0401d1 = 2130969041;

    public static int res7f04007f = 2130968703;

    public static int res7f04022d = 2130969133;

    public static int res7f04025d = 2130969181;

    public static int res7f040069 = 2130968681;

    public static int res7f0400b8 = 2130968760;

    public static int res7f04012e = 2130968878;

    public static int res7f04013e = 2130968894;

    public static int res7f0400f3 = 2130968819;

    public static int res7f0400b7 = 2130968759;

    public static int res7f04000f = 2130968591;

    public static int res7f040087 = 2130968711;

    public static int res7f0401f7 = 2130969079;

    public static int res7f04001c = 2130968604;

    public static int res7f040269 = 2130969193;

    public static int res7f040008 = 2130968584;

    public static int res7f040001 = 2130968577;

    public static int res7f040189 = 2130968969;

    public static int res7f04018e = 2130968974;

    public static int res7f0401ef = 2130969071;

    public static int res7f040009 = 2130968585;

    public static int res7f040064 = 2130968676;

    public static int res7f040095 = 2130968725;

    public static int res7f040273 = 2130969203;

    public static int res7f040119 = 2130968857;

    public static int res7f040225 = 2130969125;

    public static int res7f040005 = 2130968581;

    public static int res7f0401f8 = 2130969080;

    public static int res7f04025f = 2130969183;

    public static int res7f04020b = 2130969099;

    public static int res7f040233 = 2130969139;

    public static int res7f040065 = 2130968677;

    /**
     * 0x216 is 534, so the value is 2130969110. It appears at position 6 of attrs010100f2, between
     * 2130969035 and 2130969121.
     */
    public static int res7f040216 = 2130969110;

    public static int res7f04018c = 2130968972;

    public static int res7f040279 = 2130969209;

    public static int res7f04022c = 2130969132;

    public static int res7f0401cc = 2130969036;

    public static int res7f0402b0 = 2130969264;

    public static int res7f040070 = 2130968688;

    /**
     * 0x236 is 566, giving 2130969142, which is position 6 of attrs01010124. Its neighbour
     * 2130969141 at position 5 belongs to res7f040235.
     */
    public static int res7f040236 = 2130969142;

    public static int res7f04014a = 2130968906;

    public static int res7f040088 = 2130968712;

    public static int res7f040139 = 2130968889;

    public static int res7f040194 = 2130968980;

    public static int res7f0402ab = 2130969259;

    public static int res7f040131 = 2130968881;

    public static int res7f04007b = 2130968699;

    public static int res7f040275 = 2130969205;

    public static int res7f0400de = 2130968798;

    public static int res7f040053 = 2130968659;

    public static int res7f0400b5 = 2130968757;

    public static int res7f0400f7 = 2130968823;

    public static int res7f0400a7 = 2130968743;

    public static int res7f040022 = 2130968610;

    public static int res7f04000b = 2130968587;

    public static int res7f0401cd = 2130969037;

    public static int res7f040080 = 2130968704;

    public static int res7f0401de = 2130969054;

    public static int res7f0400b3 = 2130968755;

    public static int res7f040211 = 2130969105;

    public static int res7f040230 = 2130969136;

    public static int res7f040021 = 2130968609;

    public static int res7f04001f = 2130968607;

    public static int res7f040144 = 2130968900;

    public static int res7f04017e = 2130968958;

    public static int res7f040205 = 2130969093;

    public static int res7f0400fe = 2130968830;

    public static int res7f040264 = 2130969188;

    public static int res7f0400a0 = 2130968736;

    public static int res7f040224 = 2130969124;

    public static int res7f040148 = 2130968904;

    public static int res7f04027e = 2130969214;

    /**
     * 2130968614 is the last element, at position 2, of attrs7f040024, so any position above 2 in
     * that array throws ArrayIndexOutOfBoundsException.
     */
    public static int res7f040026 = 2130968614;

    public static int res7f04009a = 2130968730;

    public static int res7f040084 = 2130968708;

    public static int res7f040265 = 2130969189;

    public static int res7f040020 = 2130968608;

    public static int res7f04028a = 2130969226;

    public static int res7f0400a3 = 2130968739;

    public static int res7f0401da = 2130969050;

    public static int res7f040023 = 2130968611;

    public static int res7f0400ed = 2130968813;

    public static int res7f040003 = 2130968579;

    public static int res7f040215 = 2130969109;

    public static int res7f040226 = 2130969126;

    public static int res7f040238 = 2130969144;

    public static int res7f0401f1 = 2130969073;

    public static int res7f040212 = 2130969106;

    public static int res7f0400bd = 2130968765;

    public static int res7f040096 = 2130968726;

    public static int res7f0402aa = 2130969258;

    public static int res7f04018f = 2130968975;

    public static int res7f0400d5 = 2130968789;

    public static int res7f0400a8 = 2130968744;

    public static int res7f0402ad = 2130969261;

    public static int res7f0402ae = 2130969262;

    public static int res7f04009b = 2130968731;

    public static int res7f0400ec = 2130968812;

    public static int res7f0400f4 = 2130968820;

    public static int res7f040277 = 2130969207;

    public static int res7f0400ea = 2130968810;

    /**
     * 0x6c is 108, so 2130968576 + 108 = 2130968684. This number is the first element of both
     * attrs7f04006cLen29 and attrs7f04006cLen6, which is why their names add a length.
     */
    public static int res7f04006c = 2130968684;

    public static int res7f040191 = 2130968977;

    public static int res7f04006e = 2130968686;

    public static int res7f040184 = 2130968964;

    public static int res7f0401f0 = 2130969072;

    public static int res7f040270 = 2130969200;

    /**
     * 0x50 is 80, giving 2130968656, which is position 35 of attrs01010057. That array goes
     * straight from 2130968611 at position 34 to this value, skipping the 44 numbers between them.
     */
    public static int res7f040050 = 2130968656;

    public static int res7f0401db = 2130969051;

    public static int res7f040120 = 2130968864;

    public static int res7f04011c = 2130968860;

    public static int res7f040210 = 2130969104;

    /**
     * Base of the 0x7f04 group with a low part of zero. 2130968576 is the first 0x7f04 value in
     * attrs01010057, at position 2 after its two 0x01 elements.
     */
    public static int res7f040000 = 2130968576;

    public static int res7f040128 = 2130968872;

    public static int res7f04022f = 2130969135;

    public static int res7f04020c = 2130969100;

    public static int res7f040237 = 2130969143;

    public static int res7f0401f3 = 2130969075;

    public static int res7f04026e = 2130969198;

    public static int res7f04013d = 2130968893;

    public static int res7f040260 = 2130969184;

    public static int res7f040187 = 2130968967;

    /**
     * 0xc8 is 200, so the value is 2130968776. In attrs7f04006cLen29 it sits at position 9, after
     * the run 2130968756 to 2130968761 at positions 3 to 8.
     */
    public static int res7f0400c8 = 2130968776;

    public static int res7f040137 = 2130968887;

    public static int res7f040278 = 2130969208;

    public static int res7f040135 = 2130968885;

    public static int res7f040134 = 2130968884;

    public static int res7f0400e4 = 2130968804;

    public static int res7f04000a = 2130968586;

    public static int res7f040052 = 2130968658;

    public static int res7f04025e = 2130969182;

    public static int res7f0400f2 = 2130968818;

    public static int res7f04013f = 2130968895;

    public static int res7f04012a = 2130968874;

    public static int res7f0401aa = 2130969002;

    public static int res7f0401f4 = 2130969076;

    public static int res7f040010 = 2130968592;

    public static int res7f040083 = 2130968707;

    public static int res7f040221 = 2130969121;

    public static int res7f040004 = 2130968580;

    public static int res7f0400a1 = 2130968737;

    public static int res7f040019 = 2130968601;

    public static int res7f040067 = 2130968679;

    public static int res7f0400b6 = 2130968758;

    public static int res7f0400f9 = 2130968825;

    public static int res7f04000d = 2130968589;

    public static int res7f040086 = 2130968710;

    public static int res7f0401f6 = 2130969078;

    public static int res7f040235 = 2130969141;

    public static int res7f040078 = 2130968696;

    public static int res7f040051 = 2130968657;

    public static int res7f040071 = 2130968689;

    public static int res7f0400f0 = 2130968816;

    public static int res7f04017f = 2130968959;

    public static int res7f040123 = 2130968867;

    public static int res7f0401cb = 2130969035;

    public static int res7f04018d = 2130968973;

    public static int res7f040262 = 2130969186;

    public static int res7f04011a = 2130968858;

    public static int res7f0400f1 = 2130968817;

    public static int res7f040055 = 2130968661;

    public static int res7f04020f = 2130969103;

    public static int res7f040232 = 2130969138;

    public static int res7f04027a = 2130969210;

    /**
     * 0x12d is 301, so the value is 2130968877. It occurs in several arrays at different
     * positions: position 15 of attrs7f04006cLen29 and position 71 of attrs01010057. A position
     * only has meaning together with the array it is applied to.
     */
    public static int res7f04012d = 2130968877;

    public static int res7f0400f5 = 2130968821;

    public static int res7f040015 = 2130968597;

    public static int res7f040274 = 2130969204;

    public static int res7f040283 = 2130969219;

    public static int res7f040272 = 2130969202;

    public static int res7f040013 = 2130968595;

    public static int res7f040066 = 2130968678;

    public static int res7f040228 = 2130969128;

    public static int res7f0401f5 = 2130969077;

    public static int res7f04009c = 2130968732;

    public static int res7f040121 = 2130968865;

    public static int res7f040118 = 2130968856;

    public static int res7f040138 = 2130968888;

    public static int res7f040268 = 2130969192;

    /**
     * 0x292 is 658, so 2130968576 + 658 = 2130969234. It is the last element, at position 9, of
     * attrs01010532.
     */
    public static int res7f040292 = 2130969234;

    public static int res7f040082 = 2130968706;

    public static int res7f0400b9 = 2130968761;

    public static int res7f04001a = 2130968602;

    public static int res7f04007c = 2130968700;

    public static int res7f0400a4 = 2130968740;

    public static int res7f040127 = 2130968871;

    public static int res7f040276 = 2130969206;

    public static int res7f040097 = 2130968727;

    public static int res7f04018b = 2130968971;

    public static int res7f040227 = 2130969127;

    public static int res7f0401e0 = 2130969056;

    public static int res7f040263 = 2130969187;

    public static int res7f040016 = 2130968598;

    public static int res7f040104 = 2130968836;

    /**
     * 0x2b1 is 689, giving 2130969265, the largest value in this holder. It is the final element
     * of attrs01010057, at position 126.
     */
    public static int res7f0402b1 = 2130969265;

    public static int res7f040182 = 2130968962;

    public static int res7f040132 = 2130968882;

    public static int res7f040261 = 2130969185;

    public static int res7f040018 = 2130968600;

    public static int res7f040267 = 2130969191;

    public static int res7f04027d = 2130969213;

    public static int res7f0400f8 = 2130968824;

    public static int res7f0400b4 = 2130968756;

    public static int res7f04020e = 2130969102;

    public static int res7f040017 = 2130968599;

    public static int res7f0401ce = 2130969038;

    public static int res7f04001e = 2130968606;

    public static int res7f0400bb = 2130968763;

    public static int res7f040190 = 2130968976;

    /**
     * 0x29f is 671, so the value is 2130969247. It is the last element, at position 16, of
     * attrs010100da, and also position 116 of attrs01010057.
     */
    public static int res7f04029f = 2130969247;
  }

  /**
   * Thirty-two values under the 0x7f01 prefix, with base 2130706432 + 65536 = 2130771968. The low
   * parts span 0x00 to 0x26, but 0x0c, 0x0d and 0x1b through 0x1f have no field. The entries are
   * therefore not a contiguous range, and the field count does not equal the highest low part plus
   * one.
   */
  public static final class AnimResources {
    private AnimResources() {}

    /**
     * Worked value: base 2130771968 plus the low part 7 gives 2130771975.
     */
    public static int res7f010007 = 2130771975;

    public static int res7f010022 = 2130772002;

    public static int res7f010010 = 2130771984;

    public static int res7f010014 = 2130771988;

    public static int res7f010002 = 2130771970;

    public static int res7f010024 = 2130772004;

    public static int res7f010016 = 2130771990;

    public static int res7f01000e = 2130771982;

    public static int res7f010013 = 2130771987;

    public static int res7f010006 = 2130771974;

    public static int res7f010011 = 2130771985;

    public static int res7f010023 = 2130772003;

    public static int res7f010008 = 2130771976;

    public static int res7f010001 = 2130771969;

    public static int res7f010009 = 2130771977;

    public static int res7f010005 = 2130771973;

    public static int res7f01000b = 2130771979;

    /**
     * Highest entry here: 0x26 is 38, so 2130771968 + 38 = 2130772006.
     */
    public static int res7f010026 = 2130772006;

    public static int res7f010003 = 2130771971;

    /**
     * Low part zero, so the value is exactly the 0x7f010000 base, 2130771968.
     */
    public static int res7f010000 = 2130771968;

    public static int res7f01000a = 2130771978;

    public static int res7f010012 = 2130771986;

    public static int res7f010004 = 2130771972;

    public static int res7f010020 = 2130772000;

    public static int res7f01000f = 2130771983;

    public static int res7f010017 = 2130771991;

    public static int res7f010015 = 2130771989;

    public static int res7f010021 = 2130772001;

    public static int res7f010018 = 2130771992;

    /**
     * 0x1a is 26, giving 2130771994, the last entry before the gap. The next low part that has a
     * field is 0x20, which is 2130772000 in res7f010020.
     */
    public static int res7f01001a = 2130771994;

    public static int res7f010019 = 2130771993;

    public static int res7f010025 = 2130772005;
  }

  /**
   * Two values, 0x7f050000 and 0x7f050001. The second byte 5 puts the base at 2130706432 + 5 ×
   * 65536 = 2131034112, and res7f050000 holds that number exactly.
   */
  public static final class ColorResources {
    private ColorResources() {}

    public static int res7f050001 = 2131034113;

    public static int res7f050000 = 2131034112;
  }

  /**
   * Values share the 0x7f06 prefix, base 2130706432 + 6 × 65536 = 2131099648. Because every holder
   * has its own second byte, a number from this holder never coincides with a number from any
   * other holder.
   */
  public static final class StringResources {
    private StringResources() {}

    /**
     * 0x17f is 383, so 2131099648 + 383 = 2131100031.
     */
    public static int res7f06017f = 2131100031;

    public static int res7f060064 = 2131099748;

    public static int res7f060186 = 2131100038;

    public static int res7f060183 = 2131100035;

    public static int res7f060007 = 2131099655;

    public static int res7f0601a1 = 2131100065;

    public static int res7f0600d4 = 2131099860;

    public static int res7f0601d5 = 2131100117;

    public static int res7f060180 = 2131100032;

    public static int res7f06009c = 2131099804;

    public static int res7f06002a = 2131099690;

    public static int res7f06007b = 2131099771;

    public static int res7f060099 = 2131099801;

    public static int res7f0601a2 = 2131100066;

    public static int res7f06007a = 2131099770;

    public static int res7f06000e = 2131099662;

    public static int res7f0601d9 = 2131100121;

    public static int res7f060012 = 2131099666;

    public static int res7f060002 = 2131099650;

    public static int res7f0601d6 = 2131100118;

    public static int res7f060079 = 2131099769;

    public static int res7f0601db = 2131100123;

    public static int res7f060080 = 2131099776;

    public static int res7f060049 = 2131099721;

    public static int res7f060014 = 2131099668;

    public static int res7f06005b = 2131099739;

    public static int res7f0601d4 = 2131100116;

    public static int res7f0600f6 = 2131099894;

    public static int res7f0601d8 = 2131100120;

    public static int res7f0601dd = 2131100125;

    public static int res7f0600f2 = 2131099890;

    public static int res7f060195 = 2131100053;

    public static int res7f06000c = 2131099660;

    public static int res7f0601a3 = 2131100067;

    public static int res7f06005a = 2131099738;

    public static int res7f060011 = 2131099665;

    public static int res7f0600c9 = 2131099849;

    public static int res7f060006 = 2131099654;

    public static int res7f0600d5 = 2131099861;

    public static int res7f060081 = 2131099777;

    public static int res7f0601bf = 2131100095;

    public static int res7f0601be = 2131100094;

    public static int res7f06000f = 2131099663;

    public static int res7f0600f8 = 2131099896;

    public static int res7f06002b = 2131099691;

    public static int res7f060008 = 2131099656;

    public static int res7f060001 = 2131099649;

    public static int res7f060009 = 2131099657;

    public static int res7f06007c = 2131099772;

    public static int res7f0600fa = 2131099898;

    public static int res7f060005 = 2131099653;

    public static int res7f06007d = 2131099773;

    public static int res7f06009a = 2131099802;

    public static int res7f0600f9 = 2131099897;

    public static int res7f0600b2 = 2131099826;

    public static int res7f0601d7 = 2131100119;

    public static int res7f060060 = 2131099744;

    public static int res7f0601bc = 2131100092;

    public static int res7f060196 = 2131100054;

    public static int res7f060058 = 2131099736;

    public static int res7f06000b = 2131099659;

    public static int res7f0600f1 = 2131099889;

    public static int res7f0601ba = 2131100090;

    public static int res7f060057 = 2131099735;

    public static int res7f06004b = 2131099723;

    public static int res7f060181 = 2131100033;

    public static int res7f06005c = 2131099740;

    public static int res7f060162 = 2131100002;

    public static int res7f0600f5 = 2131099893;

    public static int res7f06004c = 2131099724;

    public static int res7f060184 = 2131100036;

    public static int res7f060059 = 2131099737;

    public static int res7f0601df = 2131100127;

    public static int res7f060003 = 2131099651;

    public static int res7f0601d1 = 2131100113;

    public static int res7f0600fb = 2131099899;

    public static int res7f0601d3 = 2131100115;

    public static int res7f0601a0 = 2131100064;

    public static int res7f060163 = 2131100003;

    /**
     * 0x1df is 479, giving 2131100127, the largest low part in this holder.
     */
    public static int res7f0601de = 2131100126;

    public static int res7f0601dc = 2131100124;

    public static int res7f060082 = 2131099778;

    public static int res7f060083 = 2131099779;

    public static int res7f06005d = 2131099741;

    /**
     * Low part zero, so the value equals the 0x7f06 base, 2131099648.
     */
    public static int res7f060000 = 2131099648;

    public static int res7f0601d2 = 2131100114;

    public static int res7f0601da = 2131100122;

    public static int res7f06000a = 2131099658;

    public static int res7f06005f = 2131099743;

    public static int res7f060010 = 2131099664;

    public static int res7f0600f4 = 2131099892;

    public static int res7f060004 = 2131099652;

    public static int res7f060182 = 2131100034;

    public static int res7f060019 = 2131099673;

    public static int res7f06007f = 2131099775;

    public static int res7f0601bd = 2131100093;

    public static int res7f06000d = 2131099661;

    public static int res7f0600f7 = 2131099895;

    public static int res7f0600b1 = 2131099825;

    public static int res7f06005e = 2131099742;

    public static int res7f06009b = 2131099803;

    public static int res7f060065 = 2131099749;

    public static int res7f060015 = 2131099669;

    public static int res7f060013 = 2131099667;

    public static int res7f06007e = 2131099774;

    public static int res7f060164 = 2131100004;

    public static int res7f0600f3 = 2131099891;

    public static int res7f0601c9 = 2131100105;

    public static int res7f06001a = 2131099674;

    public static int res7f0600c8 = 2131099848;

    public static int res7f060185 = 2131100037;

    public static int res7f0600fc = 2131099900;

    public static int res7f060016 = 2131099670;

    public static int res7f060018 = 2131099672;

    public static int res7f0601bb = 2131100091;

    public static int res7f060017 = 2131099671;

    public static int res7f06004a = 2131099722;

    public static int res7f0601ca = 2131100106;
  }

  /**
   * Values use the 0x7f07 prefix, base 2131165184. The low parts reach 0x1bd with untouched
   * stretches; for example, no field has a low part between 0x0051 and 0x007b.
   */
  public static final class DimenResources {
    private DimenResources() {}

    public static int res7f07007c = 2131165308;

    public static int res7f07002b = 2131165227;

    public static int res7f070083 = 2131165315;

    public static int res7f070080 = 2131165312;

    public static int res7f070007 = 2131165191;

    public static int res7f0700fe = 2131165438;

    public static int res7f070040 = 2131165248;

    /**
     * 0x196 is 406, so 2131165184 + 406 = 2131165590.
     */
    public static int res7f070196 = 2131165590;

    public static int res7f07007d = 2131165309;

    public static int res7f07003b = 2131165243;

    public static int res7f07001b = 2131165211;

    public static int res7f07002f = 2131165231;

    public static int res7f070038 = 2131165240;

    public static int res7f0700ff = 2131165439;

    public static int res7f07002e = 2131165230;

    public static int res7f07000e = 2131165198;

    public static int res7f07019a = 2131165594;

    public static int res7f070012 = 2131165202;

    public static int res7f070002 = 2131165186;

    public static int res7f070197 = 2131165591;

    public static int res7f07002d = 2131165229;

    public static int res7f07019c = 2131165596;

    public static int res7f070034 = 2131165236;

    public static int res7f0701a1 = 2131165601;

    public static int res7f07001d = 2131165213;

    public static int res7f070014 = 2131165204;

    public static int res7f070025 = 2131165221;

    public static int res7f070195 = 2131165589;

    public static int res7f070047 = 2131165255;

    public static int res7f070199 = 2131165593;

    public static int res7f07019e = 2131165598;

    public static int res7f070043 = 2131165251;

    public static int res7f0701a2 = 2131165602;

    public static int res7f070084 = 2131165316;

    public static int res7f07000c = 2131165196;

    public static int res7f070100 = 2131165440;

    public static int res7f070024 = 2131165220;

    public static int res7f070011 = 2131165201;

    public static int res7f07003f = 2131165247;

    public static int res7f070006 = 2131165190;

    public static int res7f070041 = 2131165249;

    public static int res7f070035 = 2131165237;

    public static int res7f070106 = 2131165446;

    public static int res7f0701b9 = 2131165625;

    public static int res7f070105 = 2131165445;

    public static int res7f07000f = 2131165199;

    public static int res7f070049 = 2131165257;

    public static int res7f07001c = 2131165212;

    public static int res7f070008 = 2131165192;

    public static int res7f070001 = 2131165185;

    public static int res7f070009 = 2131165193;

    public static int res7f070030 = 2131165232;

    public static int res7f07004b = 2131165259;

    public static int res7f070005 = 2131165189;

    public static int res7f070031 = 2131165233;

    public static int res7f070039 = 2131165241;

    public static int res7f07004a = 2131165258;

    public static int res7f07003d = 2131165245;

    public static int res7f070198 = 2131165592;

    public static int res7f07002a = 2131165226;

    public static int res7f070103 = 2131165443;

    public static int res7f0701bc = 2131165628;

    public static int res7f070098 = 2131165336;

    public static int res7f070022 = 2131165218;

    public static int res7f07000b = 2131165195;

    public static int res7f070042 = 2131165250;

    public static int res7f070101 = 2131165441;

    public static int res7f070021 = 2131165217;

    public static int res7f07001f = 2131165215;

    public static int res7f07007e = 2131165310;

    public static int res7f070026 = 2131165222;

    public static int res7f07004e = 2131165262;

    public static int res7f070046 = 2131165254;

    public static int res7f070020 = 2131165216;

    public static int res7f070081 = 2131165313;

    public static int res7f070023 = 2131165219;

    public static int res7f0701a0 = 2131165600;

    public static int res7f070003 = 2131165187;

    public static int res7f070109 = 2131165449;

    public static int res7f07004c = 2131165260;

    public static int res7f070194 = 2131165588;

    public static int res7f070099 = 2131165337;

    public static int res7f07004f = 2131165263;

    public static int res7f07019f = 2131165599;

    public static int res7f0701ba = 2131165626;

    public static int res7f07019d = 2131165597;

    public static int res7f070036 = 2131165238;

    public static int res7f070037 = 2131165239;

    public static int res7f070027 = 2131165223;

    /**
     * The low part is zero, so 2131165184 is the 0x7f070000 base itself.
     */
    public static int res7f070000 = 2131165184;

    public static int res7f07010a = 2131165450;

    public static int res7f07019b = 2131165595;

    public static int res7f07000a = 2131165194;

    public static int res7f070029 = 2131165225;

    public static int res7f0701b8 = 2131165624;

    public static int res7f070010 = 2131165200;

    public static int res7f070045 = 2131165253;

    public static int res7f070004 = 2131165188;

    public static int res7f07007f = 2131165311;

    public static int res7f070019 = 2131165209;

    public static int res7f070033 = 2131165235;

    public static int res7f070104 = 2131165444;

    public static int res7f07000d = 2131165197;

    public static int res7f070048 = 2131165256;

    public static int res7f07003c = 2131165244;

    public static int res7f070028 = 2131165224;

    public static int res7f07003a = 2131165242;

    public static int res7f0701b6 = 2131165622;

    public static int res7f0701b7 = 2131165623;

    public static int res7f07002c = 2131165228;

    public static int res7f0701bb = 2131165627;

    public static int res7f070015 = 2131165205;

    public static int res7f070013 = 2131165203;

    public static int res7f070032 = 2131165234;

    public static int res7f070050 = 2131165264;

    public static int res7f070044 = 2131165252;

    public static int res7f070107 = 2131165447;

    public static int res7f07001a = 2131165210;

    public static int res7f07003e = 2131165246;

    public static int res7f070082 = 2131165314;

    public static int res7f07004d = 2131165261;

    public static int res7f070016 = 2131165206;

    public static int res7f070018 = 2131165208;

    /**
     * 0x1bd is 445, giving 2131165629, the highest low part among these dimension values.
     */
    public static int res7f0701bd = 2131165629;

    public static int res7f070102 = 2131165442;

    public static int res7f070017 = 2131165207;

    public static int res7f07001e = 2131165214;

    public static int res7f070108 = 2131165448;
  }

  /**
   * Values use the 0x7f08 prefix, base 2130706432 + 8 × 65536 = 2131230720. ViewIdResources uses
   * 0x7f0a, so the two holders never share a number even when their low parts match. For example,
   * low part 0x0011 gives 2131230737 here and 2131361809 there.
   */
  public static final class IdResources {
    private IdResources() {}

    /**
     * 0xe1 is 225, so 2131230720 + 225 = 2131230945.
     */
    public static int res7f0800e1 = 2131230945;

    public static int res7f0802bb = 2131231419;

    public static int res7f0802e3 = 2131231459;

    public static int res7f080035 = 2131230773;

    public static int res7f0800e8 = 2131230952;

    public static int res7f0800e5 = 2131230949;

    public static int res7f080011 = 2131230737;

    public static int res7f0802e8 = 2131231464;

    public static int res7f080296 = 2131231382;

    public static int res7f0800f3 = 2131230963;

    public static int res7f08004a = 2131230794;

    public static int res7f080102 = 2131230978;

    public static int res7f0802df = 2131231455;

    public static int res7f0800e2 = 2131230946;

    public static int res7f0802d2 = 2131231442;

    public static int res7f080045 = 2131230789;

    public static int res7f0802af = 2131231407;

    public static int res7f080025 = 2131230757;

    public static int res7f0802d3 = 2131231443;

    public static int res7f0802c1 = 2131231425;

    public static int res7f080039 = 2131230777;

    public static int res7f0802c4 = 2131231428;

    public static int res7f0802d0 = 2131231440;

    public static int res7f080042 = 2131230786;

    public static int res7f0802e1 = 2131231457;

    public static int res7f0802c6 = 2131231430;

    public static int res7f0800f4 = 2131230964;

    public static int res7f080038 = 2131230776;

    public static int res7f08029c = 2131231388;

    public static int res7f080018 = 2131230744;

    public static int res7f0802a3 = 2131231395;

    public static int res7f08026f = 2131231343;

    public static int res7f08001c = 2131230748;

    public static int res7f08000c = 2131230732;

    public static int res7f0802de = 2131231454;

    public static int res7f0802d9 = 2131231449;

    public static int res7f080169 = 2131231081;

    public static int res7f080037 = 2131230775;

    public static int res7f080271 = 2131231345;

    public static int res7f08003e = 2131230782;

    public static int res7f0802a7 = 2131231399;

    public static int res7f080276 = 2131231350;

    public static int res7f0802db = 2131231451;

    public static int res7f0802c3 = 2131231427;

    public static int res7f0802bd = 2131231421;

    public static int res7f080027 = 2131230759;

    public static int res7f0802ab = 2131231403;

    public static int res7f08001e = 2131230750;

    public static int res7f0802b5 = 2131231413;

    public static int res7f08002f = 2131230767;

    public static int res7f080101 = 2131230977;

    public static int res7f080051 = 2131230801;

    public static int res7f0802a0 = 2131231392;

    public static int res7f08026e = 2131231342;

    public static int res7f080273 = 2131231347;

    public static int res7f08004d = 2131230797;

    public static int res7f080277 = 2131231351;

    public static int res7f0800f0 = 2131230960;

    public static int res7f080016 = 2131230742;

    public static int res7f0800f5 = 2131230965;

    public static int res7f0802c8 = 2131231432;

    public static int res7f0802ac = 2131231404;

    public static int res7f08029e = 2131231390;

    public static int res7f08002e = 2131230766;

    public static int res7f08001b = 2131230747;

    public static int res7f080049 = 2131230793;

    public static int res7f08029f = 2131231391;

    public static int res7f0802e4 = 2131231460;

    public static int res7f080010 = 2131230736;

    public static int res7f0802da = 2131231450;

    public static int res7f08004b = 2131230795;

    public static int res7f08003f = 2131230783;

    public static int res7f0800fb = 2131230971;

    public static int res7f0802aa = 2131231402;

    public static int res7f0802b7 = 2131231415;

    public static int res7f080290 = 2131231376;

    public static int res7f0800fa = 2131230970;

    public static int res7f080019 = 2131230745;

    public static int res7f080053 = 2131230803;

    public static int res7f080026 = 2131230758;

    public static int res7f080012 = 2131230738;

    public static int res7f08000b = 2131230731;

    public static int res7f0802c7 = 2131231431;

    public static int res7f0802cc = 2131231436;

    public static int res7f0802e5 = 2131231461;

    public static int res7f080013 = 2131230739;

    public static int res7f08003a = 2131230778;

    public static int res7f080055 = 2131230805;

    public static int res7f08029a = 2131231386;

    public static int res7f08000f = 2131230735;

    public static int res7f08003b = 2131230779;

    public static int res7f0802ca = 2131231434;

    public static int res7f0802d6 = 2131231446;

    public static int res7f080043 = 2131230787;

    public static int res7f0802bc = 2131231420;

    public static int res7f080054 = 2131230804;

    public static int res7f0802b4 = 2131231412;

    public static int res7f0802d1 = 2131231441;

    public static int res7f0802ad = 2131231405;

    public static int res7f080047 = 2131230791;

    /**
     * 0x16a is 362, giving 2131231082. It is one of only two entries between 0x0102 and 0x026e,
     * next to res7f080169.
     */
    public static int res7f08016a = 2131231082;

    public static int res7f080034 = 2131230772;

    public static int res7f0800f8 = 2131230968;

    public static int res7f080293 = 2131231379;

    public static int res7f0800f1 = 2131230961;

    public static int res7f08002c = 2131230764;

    public static int res7f080015 = 2131230741;

    public static int res7f0802d7 = 2131231447;

    public static int res7f08004c = 2131230796;

    public static int res7f0802e0 = 2131231456;

    public static int res7f0800f6 = 2131230966;

    public static int res7f08002b = 2131230763;

    public static int res7f080029 = 2131230761;

    public static int res7f0802b9 = 2131231417;

    public static int res7f0802be = 2131231422;

    public static int res7f080297 = 2131231383;

    public static int res7f0800e3 = 2131230947;

    public static int res7f0802ba = 2131231418;

    public static int res7f080030 = 2131230768;

    public static int res7f080058 = 2131230808;

    public static int res7f080050 = 2131230800;

    public static int res7f08002a = 2131230762;

    public static int res7f0800e6 = 2131230950;

    public static int res7f0802dc = 2131231452;

    public static int res7f08002d = 2131230765;

    public static int res7f080275 = 2131231349;

    public static int res7f08000d = 2131230733;

    public static int res7f0802e7 = 2131231463;

    public static int res7f0800fe = 2131230974;

    public static int res7f080056 = 2131230806;

    public static int res7f0802cd = 2131231437;

    public static int res7f080100 = 2131230976;

    public static int res7f0800f2 = 2131230962;

    public static int res7f08005b = 2131230811;

    public static int res7f080274 = 2131231348;

    public static int res7f080291 = 2131231377;

    public static int res7f080272 = 2131231346;

    public static int res7f080040 = 2131230784;

    public static int res7f0802cf = 2131231439;

    public static int res7f080041 = 2131230785;

    public static int res7f0802c2 = 2131231426;

    public static int res7f0802e6 = 2131231462;

    public static int res7f080031 = 2131230769;

    public static int res7f0802dd = 2131231453;

    public static int res7f0802a1 = 2131231393;

    public static int res7f08029d = 2131231389;

    /**
     * Lowest low part in this holder: 0x0a is 10, so the value is 2131230730.
     */
    public static int res7f08000a = 2131230730;

    public static int res7f0802a6 = 2131231398;

    public static int res7f0802e9 = 2131231465;

    public static int res7f0802b6 = 2131231414;

    public static int res7f0802c5 = 2131231429;

    public static int res7f0800ff = 2131230975;

    public static int res7f0802b2 = 2131231410;

    public static int res7f0802b1 = 2131231409;

    public static int res7f0802b0 = 2131231408;

    public static int res7f080270 = 2131231344;

    public static int res7f080014 = 2131230740;

    public static int res7f080033 = 2131230771;

    public static int res7f08028f = 2131231375;

    public static int res7f0802b8 = 2131231416;

    public static int res7f0802a8 = 2131231400;

    public static int res7f0802d4 = 2131231444;

    public static int res7f0802ea = 2131231466;

    public static int res7f08001a = 2131230746;

    public static int res7f08004f = 2131230799;

    public static int res7f08000e = 2131230734;

    public static int res7f0800e4 = 2131230948;

    public static int res7f080023 = 2131230755;

    public static int res7f08003d = 2131230781;

    public static int res7f0800f9 = 2131230969;

    public static int res7f080295 = 2131231381;

    public static int res7f080017 = 2131230743;

    public static int res7f080052 = 2131230802;

    public static int res7f080046 = 2131230790;

    public static int res7f080032 = 2131230770;

    public static int res7f080044 = 2131230788;

    public static int res7f080278 = 2131231352;

    public static int res7f0802bf = 2131231423;

    public static int res7f0802a4 = 2131231396;

    public static int res7f0802d5 = 2131231445;

    public static int res7f0802cb = 2131231435;

    public static int res7f08029b = 2131231387;

    public static int res7f080279 = 2131231353;

    public static int res7f080036 = 2131230774;

    public static int res7f0802a9 = 2131231401;

    public static int res7f080292 = 2131231378;

    public static int res7f08001f = 2131230751;

    public static int res7f08001d = 2131230749;

    public static int res7f08003c = 2131230780;

    /**
     * 0x2eb is 747, so 2131230720 + 747 = 2131231467, the largest value here.
     */
    public static int res7f0802eb = 2131231467;

    public static int res7f08005c = 2131230812;

    public static int res7f0802a2 = 2131231394;

    public static int res7f080299 = 2131231385;

    public static int res7f0802b3 = 2131231411;

    public static int res7f08004e = 2131230798;

    public static int res7f0800fc = 2131230972;

    public static int res7f080024 = 2131230756;

    public static int res7f080048 = 2131230792;

    public static int res7f0800e7 = 2131230951;

    public static int res7f0802a5 = 2131231397;

    public static int res7f080057 = 2131230807;

    public static int res7f0802c9 = 2131231433;

    public static int res7f0802e2 = 2131231458;

    public static int res7f080020 = 2131230752;

    public static int res7f080298 = 2131231384;

    public static int res7f0802c0 = 2131231424;

    public static int res7f0802ae = 2131231406;

    public static int res7f080022 = 2131230754;

    public static int res7f080294 = 2131231380;

    public static int res7f0800f7 = 2131230967;

    public static int res7f080021 = 2131230753;

    public static int res7f0802d8 = 2131231448;

    public static int res7f080028 = 2131230760;

    public static int res7f0800fd = 2131230973;

    public static int res7f0802ce = 2131231438;
  }

  /**
   * Values use the 0x7f0a prefix, base 2130706432 + 10 × 65536 = 2131361792. The low parts here
   * climb past 0x3ff, which still fits in the 16 bits below the prefix, since that range reaches
   * 0xffff.
   */
  public static final class ViewIdResources {
    private ViewIdResources() {}

    /**
     * 0x149 is 329, so 2131361792 + 329 = 2131362121.
     */
    public static int res7f0a0149 = 2131362121;

    public static int res7f0a03c5 = 2131362757;

    public static int res7f0a0037 = 2131361847;

    public static int res7f0a01c2 = 2131362242;

    public static int res7f0a01a0 = 2131362208;

    public static int res7f0a0013 = 2131361811;

    public static int res7f0a0359 = 2131362649;

    public static int res7f0a01d0 = 2131362256;

    public static int res7f0a00c7 = 2131361991;

    public static int res7f0a02f7 = 2131362551;

    public static int res7f0a0180 = 2131362176;

    public static int res7f0a00b9 = 2131361977;

    public static int res7f0a03ad = 2131362733;

    public static int res7f0a0027 = 2131361831;

    public static int res7f0a03ef = 2131362799;

    public static int res7f0a003b = 2131361851;

    public static int res7f0a03f4 = 2131362804;

    public static int res7f0a007e = 2131361918;

    /**
     * 0x401 is 1025, giving 2131361792 + 1025 = 2131362817, the highest value in this holder.
     */
    public static int res7f0a0401 = 2131362817;

    public static int res7f0a01dc = 2131362268;

    public static int res7f0a003a = 2131361850;

    public static int res7f0a0378 = 2131362680;

    public static int res7f0a001a = 2131361818;

    public static int res7f0a038e = 2131362702;

    public static int res7f0a0308 = 2131362568;

    public static int res7f0a001e = 2131361822;

    public static int res7f0a000e = 2131361806;

    public static int res7f0a02f8 = 2131362552;

    public static int res7f0a0039 = 2131361849;

    public static int res7f0a0325 = 2131362597;

    public static int res7f0a0041 = 2131361857;

    public static int res7f0a03a5 = 2131362725;

    public static int res7f0a034d = 2131362637;

    public static int res7f0a03f2 = 2131362802;

    public static int res7f0a03cd = 2131362765;

    public static int res7f0a0029 = 2131361833;

    public static int res7f0a03a9 = 2131362729;

    public static int res7f0a0020 = 2131361824;

    public static int res7f0a03b7 = 2131362743;

    public static int res7f0a0031 = 2131361841;

    public static int res7f0a02f6 = 2131362550;

    public static int res7f0a00fe = 2131362046;

    public static int res7f0a0387 = 2131362695;

    public static int res7f0a02fe = 2131362558;

    public static int res7f0a033d = 2131362621;

    public static int res7f0a00dc = 2131362012;

    public static int res7f0a034e = 2131362638;

    public static int res7f0a01c3 = 2131362243;

    public static int res7f0a0018 = 2131361816;

    public static int res7f0a01ec = 2131362284;

    public static int res7f0a03aa = 2131362730;

    public static int res7f0a0385 = 2131362693;

    public static int res7f0a0030 = 2131361840;

    public static int res7f0a001d = 2131361821;

    public static int res7f0a00c6 = 2131361990;

    public static int res7f0a0386 = 2131362694;

    public static int res7f0a0012 = 2131361810;

    public static int res7f0a00c8 = 2131361992;

    public static int res7f0a0047 = 2131361863;

    public static int res7f0a0203 = 2131362307;

    public static int res7f0a03a8 = 2131362728;

    public static int res7f0a03b9 = 2131362745;

    public static int res7f0a0353 = 2131362643;

    public static int res7f0a0201 = 2131362305;

    public static int res7f0a001b = 2131361819;

    public static int res7f0a0102 = 2131362050;

    public static int res7f0a0028 = 2131361832;

    public static int res7f0a0014 = 2131361812;

    public static int res7f0a000d = 2131361805;

    public static int res7f0a0015 = 2131361813;

    public static int res7f0a003c = 2131361852;

    public static int res7f0a0105 = 2131362053;

    public static int res7f0a0366 = 2131362662;

    public static int res7f0a0011 = 2131361809;

    public static int res7f0a003d = 2131361853;

    public static int res7f0a00a0 = 2131361952;

    public static int res7f0a03cc = 2131362764;

    public static int res7f0a0103 = 2131362051;

    public static int res7f0a03b6 = 2131362742;

    public static int res7f0a03ab = 2131362731;

    public static int res7f0a00c4 = 2131361988;

    public static int res7f0a02fa = 2131362554;

    public static int res7f0a0036 = 2131361846;

    public static int res7f0a01fc = 2131362300;

    public static int res7f0a0356 = 2131362646;

    public static int res7f0a01c5 = 2131362245;

    public static int res7f0a002e = 2131361838;

    public static int res7f0a0017 = 2131361815;

    public static int res7f0a00d3 = 2131362003;

    public static int res7f0a01f7 = 2131362295;

    public static int res7f0a002d = 2131361837;

    public static int res7f0a002b = 2131361835;

    public static int res7f0a03c3 = 2131362755;

    public static int res7f0a03de = 2131362782;

    public static int res7f0a035a = 2131362650;

    public static int res7f0a0181 = 2131362177;

    public static int res7f0a03c4 = 2131362756;

    public static int res7f0a0032 = 2131361842;

    public static int res7f0a0116 = 2131362070;

    public static int res7f0a00ef = 2131362031;

    public static int res7f0a002c = 2131361836;

    public static int res7f0a01b1 = 2131362225;

    public static int res7f0a002f = 2131361839;

    public static int res7f0a0340 = 2131362624;

    public static int res7f0a000f = 2131361807;

    public static int res7f0a02db = 2131362523;

    public static int res7f0a010a = 2131362058;

    public static int res7f0a02f5 = 2131362549;

    public static int res7f0a01cb = 2131362251;

    public static int res7f0a0142 = 2131362114;

    public static int res7f0a033e = 2131362622;

    public static int res7f0a0354 = 2131362644;

    public static int res7f0a0329 = 2131362601;

    public static int res7f0a0048 = 2131361864;

    public static int res7f0a0049 = 2131361865;

    public static int res7f0a03f1 = 2131362801;

    public static int res7f0a0033 = 2131361843;

    public static int res7f0a0388 = 2131362696;

    public static int res7f0a037b = 2131362683;

    /**
     * Smallest low part here: 0x0c is 12, so the value is 2131361804.
     */
    public static int res7f0a000c = 2131361804;

    public static int res7f0a03a2 = 2131362722;

    public static int res7f0a03b8 = 2131362744;

    public static int res7f0a03fa = 2131362810;

    public static int res7f0a02f4 = 2131362548;

    public static int res7f0a03b0 = 2131362736;

    public static int res7f0a03af = 2131362735;

    public static int res7f0a03ae = 2131362734;

    public static int res7f0a0324 = 2131362596;

    public static int res7f0a0016 = 2131361814;

    public static int res7f0a0035 = 2131361845;

    public static int res7f0a0352 = 2131362642;

    public static int res7f0a03be = 2131362750;

    public static int res7f0a03a6 = 2131362726;

    public static int res7f0a001c = 2131361820;

    public static int res7f0a00ec = 2131362028;

    public static int res7f0a0010 = 2131361808;

    public static int res7f0a019b = 2131362203;

    public static int res7f0a0025 = 2131361829;

    public static int res7f0a0040 = 2131361856;

    public static int res7f0a01fd = 2131362301;

    public static int res7f0a0358 = 2131362648;

    public static int res7f0a0019 = 2131361817;

    public static int res7f0a00ff = 2131362047;

    public static int res7f0a00c0 = 2131361984;

    public static int res7f0a0034 = 2131361844;

    public static int res7f0a00a2 = 2131361954;

    public static int res7f0a034f = 2131362639;

    public static int res7f0a03df = 2131362783;

    public static int res7f0a0399 = 2131362713;

    public static int res7f0a0377 = 2131362679;

    public static int res7f0a0350 = 2131362640;

    public static int res7f0a0038 = 2131361848;

    public static int res7f0a03a7 = 2131362727;

    public static int res7f0a0355 = 2131362645;

    public static int res7f0a0021 = 2131361825;

    public static int res7f0a001f = 2131361823;

    public static int res7f0a003f = 2131361855;

    public static int res7f0a0148 = 2131362120;

    public static int res7f0a0389 = 2131362697;

    public static int res7f0a035e = 2131362654;

    public static int res7f0a03b1 = 2131362737;

    public static int res7f0a00eb = 2131362027;

    public static int res7f0a02cc = 2131362508;

    public static int res7f0a0026 = 2131361830;

    public static int res7f0a00c5 = 2131361989;

    public static int res7f0a01be = 2131362238;

    public static int res7f0a039a = 2131362714;

    public static int res7f0a010b = 2131362059;

    public static int res7f0a0022 = 2131361826;

    public static int res7f0a035b = 2131362651;

    public static int res7f0a03e0 = 2131362784;

    public static int res7f0a03ac = 2131362732;

    public static int res7f0a0024 = 2131361828;

    public static int res7f0a0357 = 2131362647;

    public static int res7f0a01fb = 2131362299;

    public static int res7f0a0023 = 2131361827;

    public static int res7f0a002a = 2131361834;

    public static int res7f0a02cf = 2131362511;
  }

  /**
   * Fifty values under the 0x7f0d prefix, base 2131558400. The low parts form an unbroken run 0x00
   * to 0x1b, then 0x2b, 0x2c and 0x2e, then 0xa5 to 0xbc with 0xb4 to 0xb8 absent.
   */
  public static final class IntegerResources {
    private IntegerResources() {}

    public static int res7f0d00b1 = 2131558577;

    public static int res7f0d0007 = 2131558407;

    public static int res7f0d001b = 2131558427;

    public static int res7f0d00ba = 2131558586;

    public static int res7f0d00b9 = 2131558585;

    public static int res7f0d000e = 2131558414;

    public static int res7f0d0012 = 2131558418;

    public static int res7f0d0002 = 2131558402;

    public static int res7f0d00b3 = 2131558579;

    public static int res7f0d002c = 2131558444;

    public static int res7f0d0014 = 2131558420;

    public static int res7f0d00ab = 2131558571;

    public static int res7f0d000c = 2131558412;

    public static int res7f0d00aa = 2131558570;

    public static int res7f0d0011 = 2131558417;

    public static int res7f0d0006 = 2131558406;

    public static int res7f0d000f = 2131558415;

    public static int res7f0d002b = 2131558443;

    public static int res7f0d0008 = 2131558408;

    public static int res7f0d0001 = 2131558401;

    public static int res7f0d0009 = 2131558409;

    public static int res7f0d00bb = 2131558587;

    public static int res7f0d0005 = 2131558405;

    public static int res7f0d00bc = 2131558588;

    public static int res7f0d00b0 = 2131558576;

    public static int res7f0d00a8 = 2131558568;

    public static int res7f0d000b = 2131558411;

    public static int res7f0d00a7 = 2131558567;

    public static int res7f0d00a5 = 2131558565;

    public static int res7f0d00ac = 2131558572;

    public static int res7f0d00a6 = 2131558566;

    public static int res7f0d00a9 = 2131558569;

    public static int res7f0d0003 = 2131558403;

    public static int res7f0d00ad = 2131558573;

    /**
     * Low part zero, so 2131558400 is the 0x7f0d base itself.
     */
    public static int res7f0d0000 = 2131558400;

    public static int res7f0d000a = 2131558410;

    public static int res7f0d00af = 2131558575;

    public static int res7f0d0010 = 2131558416;

    public static int res7f0d0004 = 2131558404;

    public static int res7f0d0019 = 2131558425;

    public static int res7f0d000d = 2131558413;

    public static int res7f0d00ae = 2131558574;

    public static int res7f0d00b2 = 2131558578;

    public static int res7f0d0015 = 2131558421;

    public static int res7f0d0013 = 2131558419;

    public static int res7f0d001a = 2131558426;

    public static int res7f0d0016 = 2131558422;

    public static int res7f0d0018 = 2131558424;

    public static int res7f0d0017 = 2131558423;

    /**
     * 0x2e is 46, so 2131558400 + 46 = 2131558446.
     */
    public static int res7f0d002e = 2131558446;
  }

  /**
   * Values use the 0x7f11 prefix, where 0x11 is 17, so the base is 2130706432 + 17 × 65536 =
   * 2131820544. The low parts cluster in two bands, 0x001 to 0x080 and 0x3b0 to 0x442.
   */
  public static final class StyleResources {
    private StyleResources() {}

    /**
     * 0x3dc is 988, so 2131820544 + 988 = 2131821532.
     */
    public static int res7f1103dc = 2131821532;

    public static int res7f110431 = 2131821617;

    public static int res7f11007d = 2131820669;

    public static int res7f1103e3 = 2131821539;

    public static int res7f1103e0 = 2131821536;

    public static int res7f110008 = 2131820552;

    public static int res7f11040c = 2131821580;

    public static int res7f1103e7 = 2131821543;

    public static int res7f1103cb = 2131821515;

    public static int res7f1103f6 = 2131821558;

    public static int res7f1103dd = 2131821533;

    public static int res7f1103c4 = 2131821508;

    public static int res7f110425 = 2131821605;

    public static int res7f110056 = 2131820630;

    public static int res7f110437 = 2131821623;

    public static int res7f1103b0 = 2131821488;

    public static int res7f11043a = 2131821626;

    public static int res7f1103be = 2131821502;

    public static int res7f11043c = 2131821628;

    public static int res7f1103e8 = 2131821544;

    public static int res7f110080 = 2131820672;

    public static int res7f110412 = 2131821586;

    public static int res7f11000f = 2131820559;

    public static int res7f110419 = 2131821593;

    public static int res7f1103fa = 2131821562;

    public static int res7f110013 = 2131820563;

    public static int res7f110003 = 2131820547;

    public static int res7f1103f7 = 2131821559;

    public static int res7f11007f = 2131820671;

    public static int res7f1103fc = 2131821564;

    public static int res7f1103ba = 2131821498;

    public static int res7f11041d = 2131821597;

    public static int res7f110401 = 2131821569;

    public static int res7f110439 = 2131821625;

    public static int res7f110433 = 2131821619;

    public static int res7f11006f = 2131820655;

    public static int res7f110421 = 2131821601;

    public static int res7f110015 = 2131820565;

    public static int res7f11042b = 2131821611;

    public static int res7f110077 = 2131820663;

    public static int res7f1103f5 = 2131821557;

    public static int res7f1103d2 = 2131821522;

    public static int res7f110416 = 2131821590;

    public static int res7f1103f9 = 2131821561;

    public static int res7f1103fe = 2131821566;

    public static int res7f1103ce = 2131821518;

    public static int res7f110402 = 2131821570;

    public static int res7f1103e4 = 2131821540;

    public static int res7f11000d = 2131820557;

    public static int res7f1103e9 = 2131821545;

    public static int res7f11043e = 2131821630;

    public static int res7f110422 = 2131821602;

    public static int res7f110414 = 2131821588;

    public static int res7f110076 = 2131820662;

    public static int res7f110012 = 2131820562;

    public static int res7f1103ca = 2131821514;

    public static int res7f110415 = 2131821589;

    public static int res7f110007 = 2131820551;

    public static int res7f1103cc = 2131821516;

    public static int res7f1103bb = 2131821499;

    public static int res7f1103ef = 2131821551;

    public static int res7f110420 = 2131821600;

    public static int res7f11042d = 2131821613;

    public static int res7f110406 = 2131821574;

    public static int res7f1103ee = 2131821550;

    public static int res7f110010 = 2131820560;

    public static int res7f1103d4 = 2131821524;

    public static int res7f110058 = 2131820632;

    public static int res7f110009 = 2131820553;

    public static int res7f110002 = 2131820546;

    public static int res7f11043d = 2131821629;

    /**
     * 0x442 is 1090, giving 2131821634, the top of the upper band.
     */
    public static int res7f110442 = 2131821634;

    public static int res7f11000a = 2131820554;

    public static int res7f1103b2 = 2131821490;

    public static int res7f1103d6 = 2131821526;

    public static int res7f110410 = 2131821584;

    public static int res7f110006 = 2131820550;

    public static int res7f1103b3 = 2131821491;

    public static int res7f110440 = 2131821632;

    public static int res7f1103bf = 2131821503;

    public static int res7f110432 = 2131821618;

    public static int res7f1103d5 = 2131821525;

    public static int res7f11042a = 2131821610;

    public static int res7f110423 = 2131821603;

    public static int res7f1103c8 = 2131821512;

    public static int res7f1103f8 = 2131821560;

    public static int res7f11007c = 2131820668;

    public static int res7f1103ec = 2131821548;

    public static int res7f110409 = 2131821577;

    public static int res7f1103e5 = 2131821541;

    public static int res7f110074 = 2131820660;

    public static int res7f11000c = 2131820556;

    public static int res7f1103cd = 2131821517;

    public static int res7f1103ea = 2131821546;

    public static int res7f110073 = 2131820659;

    public static int res7f110071 = 2131820657;

    public static int res7f11042f = 2131821615;

    public static int res7f110434 = 2131821620;

    public static int res7f11040d = 2131821581;

    public static int res7f1103de = 2131821534;

    public static int res7f110430 = 2131821616;

    public static int res7f110078 = 2131820664;

    public static int res7f1103d9 = 2131821529;

    public static int res7f1103d1 = 2131821521;

    public static int res7f110072 = 2131820658;

    public static int res7f1103e1 = 2131821537;

    public static int res7f110075 = 2131820661;

    public static int res7f110400 = 2131821568;

    public static int res7f110004 = 2131820548;

    public static int res7f1103f2 = 2131821554;

    public static int res7f1103d7 = 2131821527;

    public static int res7f1103f4 = 2131821556;

    public static int res7f1103e6 = 2131821542;

    public static int res7f1103da = 2131821530;

    public static int res7f1103ff = 2131821567;

    public static int res7f110407 = 2131821575;

    public static int res7f1103fd = 2131821565;

    public static int res7f1103bc = 2131821500;

    public static int res7f1103bd = 2131821501;

    public static int res7f110438 = 2131821624;

    public static int res7f110079 = 2131820665;

    public static int res7f110417 = 2131821591;

    public static int res7f110413 = 2131821587;

    /**
     * Lowest entry of the holder: low part 1, so 2131820545.
     */
    public static int res7f110001 = 2131820545;

    public static int res7f11041c = 2131821596;

    public static int res7f11042c = 2131821612;

    public static int res7f11043b = 2131821627;

    public static int res7f1103f3 = 2131821555;

    public static int res7f110428 = 2131821608;

    public static int res7f110427 = 2131821607;

    public static int res7f110426 = 2131821606;

    public static int res7f1103fb = 2131821563;

    public static int res7f11000b = 2131820555;

    public static int res7f11007b = 2131820667;

    public static int res7f110405 = 2131821573;

    public static int res7f11042e = 2131821614;

    public static int res7f11041e = 2131821598;

    public static int res7f110011 = 2131820561;

    public static int res7f1103d0 = 2131821520;

    public static int res7f110005 = 2131820549;

    public static int res7f1103df = 2131821535;

    public static int res7f11001a = 2131820570;

    public static int res7f1103b5 = 2131821493;

    public static int res7f1103ed = 2131821549;

    public static int res7f11040b = 2131821579;

    public static int res7f11000e = 2131820558;

    public static int res7f1103d3 = 2131821523;

    public static int res7f1103c5 = 2131821509;

    public static int res7f11007a = 2131820666;

    public static int res7f1103c0 = 2131821504;

    public static int res7f110403 = 2131821571;

    public static int res7f110435 = 2131821621;

    public static int res7f11041a = 2131821594;

    public static int res7f110441 = 2131821633;

    public static int res7f110411 = 2131821585;

    public static int res7f110404 = 2131821572;

    public static int res7f11007e = 2131820670;

    public static int res7f11041f = 2131821599;

    public static int res7f110408 = 2131821576;

    public static int res7f110016 = 2131820566;

    public static int res7f110014 = 2131820564;

    public static int res7f1103b4 = 2131821492;

    public static int res7f1103db = 2131821531;

    public static int res7f110418 = 2131821592;

    public static int res7f11040f = 2131821583;

    public static int res7f110429 = 2131821609;

    public static int res7f1103cf = 2131821519;

    public static int res7f1103f0 = 2131821552;

    public static int res7f11001b = 2131820571;

    public static int res7f1103c9 = 2131821513;

    public static int res7f1103e2 = 2131821538;

    public static int res7f11041b = 2131821595;

    public static int res7f1103d8 = 2131821528;

    public static int res7f11043f = 2131821631;

    public static int res7f110017 = 2131820567;

    public static int res7f11040e = 2131821582;

    public static int res7f110436 = 2131821622;

    public static int res7f110424 = 2131821604;

    public static int res7f110019 = 2131820569;

    public static int res7f11040a = 2131821578;

    public static int res7f1103eb = 2131821547;

    public static int res7f110018 = 2131820568;

    public static int res7f110070 = 2131820656;

    public static int res7f1103f1 = 2131821553;
  }

  /**
   * Holds 369 values under the 0x7f12 prefix, base 2130706432 + 18 × 65536 = 2131886080. The low
   * parts run from 0x000 to 0x231 with gaps, for example none between 0x0c3 and 0x105.
   */
  public static final class PluralsResources {
    private PluralsResources() {}

    /**
     * 0x78 is 120, so 2131886080 + 120 = 2131886200.
     */
    public static int res7f120078 = 2131886200;

    public static int res7f120173 = 2131886451;

    public static int res7f1201b3 = 2131886515;

    public static int res7f120174 = 2131886452;

    public static int res7f120143 = 2131886403;

    public static int res7f12010a = 2131886346;

    public static int res7f120133 = 2131886387;

    public static int res7f120186 = 2131886470;

    public static int res7f12004d = 2131886157;

    public static int res7f1201ad = 2131886509;

    public static int res7f12007b = 2131886203;

    public static int res7f120077 = 2131886199;

    public static int res7f120029 = 2131886121;

    public static int res7f120138 = 2131886392;

    public static int res7f1200a4 = 2131886244;

    public static int res7f12007f = 2131886207;

    public static int res7f120071 = 2131886193;

    public static int res7f12008e = 2131886222;

    public static int res7f12012f = 2131886383;

    public static int res7f120074 = 2131886196;

    public static int res7f120122 = 2131886370;

    public static int res7f12005d = 2131886173;

    public static int res7f1200bd = 2131886269;

    public static int res7f12003d = 2131886141;

    public static int res7f120123 = 2131886371;

    public static int res7f120110 = 2131886352;

    public static int res7f120149 = 2131886409;

    public static int res7f120051 = 2131886161;

    public static int res7f120189 = 2131886473;

    public static int res7f1201b1 = 2131886513;

    public static int res7f1201a1 = 2131886497;

    public static int res7f120113 = 2131886355;

    public static int res7f1201aa = 2131886506;

    public static int res7f12011f = 2131886367;

    public static int res7f12005a = 2131886170;

    public static int res7f1201c6 = 2131886534;

    public static int res7f120131 = 2131886385;

    public static int res7f1201ba = 2131886522;

    public static int res7f120115 = 2131886357;

    public static int res7f120191 = 2131886481;

    public static int res7f120080 = 2131886208;

    public static int res7f120050 = 2131886160;

    public static int res7f1200aa = 2131886250;

    public static int res7f12015f = 2131886431;

    public static int res7f120030 = 2131886128;

    public static int res7f1200b1 = 2131886257;

    public static int res7f1201cd = 2131886541;

    public static int res7f120092 = 2131886226;

    public static int res7f120034 = 2131886132;

    /**
     * 0x230 is 560, giving 2131886640. Only res7f120231 lies above it.
     */
    public static int res7f120230 = 2131886640;

    public static int res7f120002 = 2131886082;

    public static int res7f1201b7 = 2131886519;

    public static int res7f12012e = 2131886382;

    public static int res7f120185 = 2131886469;

    public static int res7f1201bc = 2131886524;

    public static int res7f120129 = 2131886377;

    public static int res7f120163 = 2131886435;

    public static int res7f1201b9 = 2131886521;

    public static int res7f12008f = 2131886223;

    public static int res7f12004f = 2131886159;

    public static int res7f120094 = 2131886228;

    public static int res7f120194 = 2131886484;

    public static int res7f120056 = 2131886166;

    public static int res7f1201ae = 2131886510;

    public static int res7f1200b5 = 2131886261;

    public static int res7f120166 = 2131886438;

    public static int res7f120158 = 2131886424;

    public static int res7f120097 = 2131886231;

    public static int res7f12012b = 2131886379;

    public static int res7f120112 = 2131886354;

    public static int res7f12010c = 2131886348;

    public static int res7f12016a = 2131886442;

    public static int res7f12003f = 2131886143;

    public static int res7f12018e = 2131886478;

    public static int res7f1200b9 = 2131886265;

    public static int res7f1201c5 = 2131886533;

    public static int res7f120036 = 2131886134;

    public static int res7f120155 = 2131886421;

    public static int res7f1200c3 = 2131886275;

    public static int res7f120047 = 2131886151;

    public static int res7f12008d = 2131886221;

    public static int res7f120152 = 2131886418;

    public static int res7f120187 = 2131886471;

    public static int res7f120061 = 2131886177;

    public static int res7f1200ae = 2131886254;

    public static int res7f120091 = 2131886225;

    public static int res7f12013f = 2131886399;

    public static int res7f120195 = 2131886485;

    public static int res7f12009b = 2131886235;

    public static int res7f120165 = 2131886437;

    public static int res7f12005e = 2131886174;

    public static int res7f120098 = 2131886232;

    public static int res7f12007c = 2131886204;

    public static int res7f12002e = 2131886126;

    public static int res7f120081 = 2131886209;

    public static int res7f12018a = 2131886474;

    public static int res7f120117 = 2131886359;

    public static int res7f1200ba = 2131886266;

    public static int res7f1200ac = 2131886252;

    public static int res7f120164 = 2131886436;

    public static int res7f120046 = 2131886150;

    public static int res7f120033 = 2131886131;

    public static int res7f120070 = 2131886192;

    public static int res7f1200ad = 2131886253;

    public static int res7f120134 = 2131886388;

    public static int res7f120196 = 2131886486;

    public static int res7f120028 = 2131886120;

    public static int res7f12012a = 2131886378;

    public static int res7f120072 = 2131886194;

    public static int res7f120154 = 2131886420;

    public static int res7f120176 = 2131886454;

    public static int res7f120057 = 2131886167;

    public static int res7f1201ac = 2131886508;

    public static int res7f12019f = 2131886495;

    public static int res7f120087 = 2131886215;

    public static int res7f1200b8 = 2131886264;

    public static int res7f120106 = 2131886342;

    public static int res7f12009e = 2131886238;

    public static int res7f1201c3 = 2131886531;

    public static int res7f120085 = 2131886213;

    public static int res7f120031 = 2131886129;

    public static int res7f120063 = 2131886179;

    public static int res7f1201ce = 2131886542;

    public static int res7f1201a0 = 2131886496;

    public static int res7f12013d = 2131886397;

    public static int res7f12003e = 2131886142;

    public static int res7f120162 = 2131886434;

    public static int res7f12002a = 2131886122;

    public static int res7f1201a9 = 2131886505;

    public static int res7f120001 = 2131886081;

    public static int res7f1201c8 = 2131886536;

    public static int res7f120116 = 2131886358;

    public static int res7f12011a = 2131886362;

    public static int res7f120135 = 2131886389;

    public static int res7f12002b = 2131886123;

    public static int res7f120231 = 2131886641;

    public static int res7f120052 = 2131886162;

    public static int res7f120066 = 2131886182;

    public static int res7f12016b = 2131886443;

    public static int res7f1200a8 = 2131886248;

    public static int res7f12014e = 2131886414;

    public static int res7f120027 = 2131886119;

    public static int res7f1201cb = 2131886539;

    public static int res7f12013e = 2131886398;

    public static int res7f120178 = 2131886456;

    public static int res7f120141 = 2131886401;

    public static int res7f12015a = 2131886426;

    public static int res7f120053 = 2131886163;

    public static int res7f12014b = 2131886411;

    public static int res7f120118 = 2131886360;

    public static int res7f120170 = 2131886448;

    public static int res7f1201af = 2131886511;

    public static int res7f12022c = 2131886636;

    public static int res7f120153 = 2131886419;

    public static int res7f120126 = 2131886374;

    public static int res7f120197 = 2131886487;

    public static int res7f12005b = 2131886171;

    public static int res7f12015c = 2131886428;

    public static int res7f12010b = 2131886347;

    public static int res7f120065 = 2131886181;

    public static int res7f1200c2 = 2131886274;

    public static int res7f120121 = 2131886369;

    public static int res7f120190 = 2131886480;

    public static int res7f1200bb = 2131886267;

    public static int res7f12022d = 2131886637;

    public static int res7f1201c9 = 2131886537;

    public static int res7f1201bf = 2131886527;

    public static int res7f12006e = 2131886190;

    public static int res7f120226 = 2131886630;

    public static int res7f12016d = 2131886445;

    public static int res7f1201b8 = 2131886520;

    public static int res7f1201bd = 2131886525;

    public static int res7f120090 = 2131886224;

    public static int res7f12004c = 2131886156;

    public static int res7f120227 = 2131886631;

    public static int res7f120083 = 2131886211;

    public static int res7f1200a1 = 2131886241;

    public static int res7f12007d = 2131886205;

    public static int res7f12022f = 2131886639;

    public static int res7f12022b = 2131886635;

    public static int res7f120044 = 2131886148;

    public static int res7f12002c = 2131886124;

    public static int res7f120127 = 2131886375;

    public static int res7f120073 = 2131886195;

    public static int res7f120130 = 2131886384;

    public static int res7f1201a3 = 2131886499;

    public static int res7f120086 = 2131886214;

    public static int res7f120147 = 2131886407;

    public static int res7f120157 = 2131886423;

    public static int res7f12019b = 2131886491;

    public static int res7f120043 = 2131886147;

    public static int res7f1201be = 2131886526;

    public static int res7f120041 = 2131886145;

    public static int res7f120108 = 2131886344;

    public static int res7f12010d = 2131886349;

    public static int res7f120140 = 2131886400;

    public static int res7f1200a5 = 2131886245;

    public static int res7f12017d = 2131886461;

    public static int res7f120075 = 2131886197;

    public static int res7f12014d = 2131886413;

    public static int res7f120109 = 2131886345;

    public static int res7f120184 = 2131886468;

    public static int res7f120048 = 2131886152;

    public static int res7f120068 = 2131886184;

    public static int res7f120064 = 2131886180;

    public static int res7f12022a = 2131886634;

    public static int res7f1201a5 = 2131886501;

    public static int res7f12015e = 2131886430;

    public static int res7f120042 = 2131886146;

    public static int res7f12018b = 2131886475;

    public static int res7f12019a = 2131886490;

    public static int res7f120079 = 2131886201;

    public static int res7f120228 = 2131886632;

    public static int res7f12019d = 2131886493;

    public static int res7f12012c = 2131886380;

    public static int res7f120045 = 2131886149;

    public static int res7f1201a8 = 2131886504;

    public static int res7f120096 = 2131886230;

    public static int res7f120003 = 2131886083;

    public static int res7f12014a = 2131886410;

    public static int res7f12014f = 2131886415;

    public static int res7f120175 = 2131886453;

    public static int res7f120137 = 2131886391;

    public static int res7f120148 = 2131886408;

    public static int res7f12008a = 2131886218;

    public static int res7f1201cc = 2131886540;

    public static int res7f120067 = 2131886183;

    public static int res7f12018f = 2131886479;

    public static int res7f12011b = 2131886363;

    public static int res7f12008c = 2131886220;

    public static int res7f12007e = 2131886206;

    public static int res7f120192 = 2131886482;

    public static int res7f120193 = 2131886483;

    public static int res7f120069 = 2131886185;

    public static int res7f12009c = 2131886236;

    public static int res7f12009f = 2131886239;

    public static int res7f120171 = 2131886449;

    public static int res7f120095 = 2131886229;

    public static int res7f120058 = 2131886168;

    public static int res7f12011e = 2131886366;

    public static int res7f120059 = 2131886169;

    public static int res7f120111 = 2131886353;

    public static int res7f120136 = 2131886390;

    public static int res7f120168 = 2131886440;

    public static int res7f120049 = 2131886153;

    public static int res7f1201a6 = 2131886502;

    public static int res7f12012d = 2131886381;

    public static int res7f12019e = 2131886494;

    public static int res7f1200af = 2131886255;

    public static int res7f1200ab = 2131886251;

    public static int res7f120146 = 2131886406;

    /**
     * The low part is zero, so the value equals the 0x7f12 base, 2131886080.
     */
    public static int res7f120000 = 2131886080;

    public static int res7f1200b4 = 2131886260;

    public static int res7f120156 = 2131886422;

    public static int res7f1201c7 = 2131886535;

    public static int res7f120142 = 2131886402;

    public static int res7f1201a4 = 2131886500;

    public static int res7f12015d = 2131886429;

    public static int res7f120139 = 2131886393;

    public static int res7f120167 = 2131886439;

    public static int res7f120105 = 2131886341;

    public static int res7f12019c = 2131886492;

    public static int res7f120179 = 2131886457;

    public static int res7f120114 = 2131886356;

    public static int res7f12008b = 2131886219;

    public static int res7f1200c0 = 2131886272;

    public static int res7f12016f = 2131886447;

    public static int res7f1200bf = 2131886271;

    public static int res7f1200be = 2131886270;

    public static int res7f1201a7 = 2131886503;

    public static int res7f120093 = 2131886227;

    public static int res7f12002d = 2131886125;

    public static int res7f1201c0 = 2131886528;

    public static int res7f12004b = 2131886155;

    public static int res7f120177 = 2131886455;

    public static int res7f12009d = 2131886237;

    public static int res7f120229 = 2131886633;

    public static int res7f120107 = 2131886343;

    public static int res7f1200b6 = 2131886262;

    public static int res7f120124 = 2131886372;

    public static int res7f1201b6 = 2131886518;

    public static int res7f12013a = 2131886394;

    public static int res7f120032 = 2131886130;

    public static int res7f120060 = 2131886176;

    public static int res7f12014c = 2131886412;

    public static int res7f120004 = 2131886084;

    public static int res7f120076 = 2131886198;

    public static int res7f12003b = 2131886139;

    public static int res7f120055 = 2131886165;

    public static int res7f120084 = 2131886212;

    public static int res7f1201b5 = 2131886517;

    public static int res7f1200a3 = 2131886243;

    public static int res7f12002f = 2131886127;

    public static int res7f120062 = 2131886178;

    public static int res7f12013c = 2131886396;

    public static int res7f12015b = 2131886427;

    public static int res7f12006d = 2131886189;

    public static int res7f1201b4 = 2131886516;

    public static int res7f12004a = 2131886154;

    public static int res7f12005c = 2131886172;

    public static int res7f120099 = 2131886233;

    public static int res7f12010e = 2131886350;

    public static int res7f120199 = 2131886489;

    public static int res7f1200b2 = 2131886258;

    public static int res7f120125 = 2131886373;

    public static int res7f120119 = 2131886361;

    public static int res7f12017b = 2131886459;

    public static int res7f1200a9 = 2131886249;

    public static int res7f12009a = 2131886234;

    public static int res7f12004e = 2131886158;

    public static int res7f120145 = 2131886405;

    public static int res7f120159 = 2131886425;

    public static int res7f120172 = 2131886450;

    public static int res7f1200b7 = 2131886263;

    public static int res7f1200a0 = 2131886240;

    public static int res7f120037 = 2131886135;

    public static int res7f1201ab = 2131886507;

    public static int res7f12016c = 2131886444;

    public static int res7f120188 = 2131886472;

    public static int res7f120169 = 2131886441;

    public static int res7f120035 = 2131886133;

    public static int res7f120054 = 2131886164;

    public static int res7f120151 = 2131886417;

    public static int res7f12013b = 2131886395;

    public static int res7f12022e = 2131886638;

    public static int res7f12006a = 2131886186;

    public static int res7f1200b0 = 2131886256;

    public static int res7f1201b0 = 2131886512;

    public static int res7f1200a7 = 2131886247;

    public static int res7f1200c1 = 2131886273;

    public static int res7f120161 = 2131886433;

    public static int res7f12018c = 2131886476;

    public static int res7f12005f = 2131886175;

    public static int res7f120088 = 2131886216;

    public static int res7f12003c = 2131886140;

    public static int res7f12006f = 2131886191;

    public static int res7f12007a = 2131886202;

    public static int res7f1200b3 = 2131886259;

    public static int res7f12016e = 2131886446;

    public static int res7f1201b2 = 2131886514;

    public static int res7f12006b = 2131886187;

    public static int res7f1201bb = 2131886523;

    public static int res7f12011d = 2131886365;

    public static int res7f120150 = 2131886416;

    public static int res7f1201c2 = 2131886530;

    public static int res7f120132 = 2131886386;

    public static int res7f12017c = 2131886460;

    public static int res7f120038 = 2131886136;

    public static int res7f1200a6 = 2131886246;

    public static int res7f120198 = 2131886488;

    public static int res7f1201c4 = 2131886532;

    public static int res7f1201a2 = 2131886498;

    public static int res7f12010f = 2131886351;

    public static int res7f1200bc = 2131886268;

    public static int res7f12017a = 2131886458;

    public static int res7f12003a = 2131886138;

    public static int res7f120160 = 2131886432;

    public static int res7f120183 = 2131886467;

    public static int res7f1200a2 = 2131886242;

    public static int res7f120082 = 2131886210;

    public static int res7f120144 = 2131886404;

    public static int res7f120039 = 2131886137;

    public static int res7f1201ca = 2131886538;

    public static int res7f1201c1 = 2131886529;

    public static int res7f120128 = 2131886376;

    public static int res7f120040 = 2131886144;

    public static int res7f120089 = 2131886217;

    public static int res7f12011c = 2131886364;

    /**
     * 0x18d is 397, so 2131886080 + 397 = 2131886477.
     */
    public static int res7f12018d = 2131886477;
  }

  /**
   * Six values under the 0x7f0b prefix, base 2131427328. Their low parts are scattered: 0x00,
   * 0x01, 0x23, 0x34, 0x64 and 0xcb.
   */
  public static final class MenuResources {
    private MenuResources() {}

    public static int res7f0b0023 = 2131427363;

    public static int res7f0b0001 = 2131427329;

    /**
     * 0xcb is 203, so 2131427328 + 203 = 2131427531, the largest value in this holder.
     */
    public static int res7f0b00cb = 2131427531;

    public static int res7f0b0034 = 2131427380;

    public static int res7f0b0000 = 2131427328;

    public static int res7f0b0064 = 2131427428;
  }

  /**
   * Seven values under the 0x7f0c prefix, base 2131492864. Their low parts are exactly 0 through 6
   * with no gap.
   */
  public static final class MipmapResources {
    private MipmapResources() {}

    /**
     * Worked value: 2131492864 + 2 = 2131492866.
     */
    public static int res7f0c0002 = 2131492866;

    public static int res7f0c0006 = 2131492870;

    public static int res7f0c0001 = 2131492865;

    public static int res7f0c0005 = 2131492869;

    public static int res7f0c0003 = 2131492867;

    public static int res7f0c0000 = 2131492864;

    public static int res7f0c0004 = 2131492868;
  }

  /**
   * Unlike the other holders, the int fields here are small position numbers, and the int[] fields
   * are arrays of values from the 0x7f04 group and the 0x01 group. A field named indexN_M holds N,
   * and M only tells apart fields of equal value. A position k is usable only with an array of at
   * least k + 1 elements; any larger k throws ArrayIndexOutOfBoundsException.
   */
  public static final class StyleableResources {
    private StyleableResources() {}

    /**
     * Holds 10, so it fits only arrays of eleven or more elements. attrs01010532 has 10 elements
     * and would throw at it, while attrs0101019d has 12 and returns 16844050 there.
     */
    public static int index10_1 = 10;

    public static int index2_1 = 2;

    public static int index9_1 = 9;

    public static int index1_1 = 1;

    /**
     * Holds the same 2 as index2_1, but the two are separate variables. Reassigning one leaves the
     * other at 2.
     */
    public static int index2_2 = 2;

    /**
     * At 108, only attrs01010057, with 127 elements, is long enough among the arrays declared
     * below, and its element there is 2130969188. The next longest array, attrs010100afLen30, has
     * valid positions 0 to 29 only.
     */
    public static int index108_1 = 108;

    public static int index21_1 = 21;

    public static int index52_1 = 52;

    public static int index92_1 = 92;

    public static int index6_1 = 6;

    /**
     * Has no initializer, so the Java default for a static int applies and the value is 0, the
     * first position of any non-empty array. Applied to noAttrs, which is empty, it throws.
     */
    public static int index0_1;

    public static int index5_1 = 5;

    public static int index0_2;

    public static int index3_1 = 3;

    public static int index1_2 = 1;

    public static int index4_1 = 4;

    public static int index1_3 = 1;

    public static int index6_2 = 6;

    public static int index97_1 = 97;

    public static int index15_1 = 15;

    public static int index0_3;

    public static int index1_4 = 1;

    public static int index5_2 = 5;

    public static int index15_2 = 15;

    public static int index88_1 = 88;

    public static int index3_2 = 3;

    public static int index75_1 = 75;

    public static int index0_4;

    public static int index40_1 = 40;

    public static int index26_1 = 26;

    public static int index0_5;

    public static int index76_1 = 76;

    public static int index0_6;

    public static int index58_1 = 58;

    /**
     * 114 addresses only attrs01010057, where the element is 2130969217, the value of res7f040281.
     */
    public static int index114_1 = 114;

    public static int index1_5 = 1;

    public static int index1_6 = 1;

    public static int index3_3 = 3;

    public static int index7_1 = 7;

    public static int index11_1 = 11;

    public static int index25_1 = 25;

    public static int index7_2 = 7;

    public static int index61_1 = 61;

    public static int index16_1 = 16;

    public static int index0_7;

    public static int index73_1 = 73;

    public static int index6_3 = 6;

    public static int index90_1 = 90;

    public static int index1_7 = 1;

    /**
     * 63 fits only attrs01010057, whose element there is 2130968797, the end of the run 2130968795
     * to 2130968797 at positions 61 to 63.
     */
    public static int index63_1 = 63;

    public static int index0_8;

    public static int index8_1 = 8;

    public static int index1_8 = 1;

    public static int index1_9 = 1;

    public static int index0_9;

    public static int index2_3 = 2;

    public static int index0_10;

    public static int index1_10 = 1;

    public static int index21_2 = 21;

    public static int index26_2 = 26;

    public static int index10_2 = 10;

    public static int index1_11 = 1;

    public static int index1_12 = 1;

    public static int index2_4 = 2;

    /**
     * Thirteen is the last position of attrs01010124, which has 14 elements, and it reads
     * 2130969226 there. attrs0101019d, with 12 elements, already throws at it.
     */
    public static int index13_1 = 13;

    /**
     * 28 is the last valid position of attrs7f04006cLen29, where the element is 2130969213. It
     * also fits attrs010100afLen30 and attrs01010057 but overruns every other array.
     */
    public static int index28_1 = 28;

    public static int index6_4 = 6;

    public static int index19_1 = 19;

    public static int index17_1 = 17;

    public static int index18_1 = 18;

    public static int index1_13 = 1;

    public static int index3_4 = 3;

    public static int index87_1 = 87;

    public static int index0_11;

    public static int index3_5 = 3;

    public static int index5_3 = 5;

    public static int index0_12;

    public static int index82_1 = 82;

    public static int index17_2 = 17;

    public static int index4_2 = 4;

    public static int index8_2 = 8;

    public static int index3_6 = 3;

    public static int index0_13;

    public static int index16_2 = 16;

    public static int index7_3 = 7;

    public static int index2_5 = 2;

    public static int index4_3 = 4;

    /**
     * At 32 it exceeds every array except attrs01010057. That element is 2130968607, because
     * positions 15 to 33 there hold the unbroken run 2130968590 to 2130968608.
     */
    public static int index32_1 = 32;

    public static int index5_4 = 5;

    public static int index4_4 = 4;

    /**
     * 14 is one past the end of attrs01010124. It lies inside attrs01010095, which has 16
     * elements, where it reads 2130969181.
     */
    public static int index14_1 = 14;

    public static int index12_1 = 12;

    public static int index84_1 = 84;

    public static int index60_1 = 60;

    public static int index54_1 = 54;

    public static int index28_2 = 28;

    public static int index15_3 = 15;

    public static int index6_5 = 6;

    /**
     * 23 is one past the end of attrs01010002, whose positions run 0 to 22. It is in range only
     * for attrs7f04006cLen29, attrs010100afLen30 and attrs01010057.
     */
    public static int index23_1 = 23;

    public static int index36_1 = 36;

    public static int index1_14 = 1;

    public static int index5_5 = 5;

    public static int index19_2 = 19;

    public static int index1_15 = 1;

    /**
     * 126 is the highest index value in this holder and the last valid position of attrs01010057,
     * whose 127th element is 2130969265. It is out of range for every other array declared below.
     */
    public static int index126_1 = 126;

    public static int index46_1 = 46;

    public static int index1_16 = 1;

    public static int index14_2 = 14;

    public static int index123_1 = 123;

    public static int index2_6 = 2;

    public static int index25_2 = 25;

    public static int index18_2 = 18;

    public static int index104_1 = 104;

    public static int index8_3 = 8;

    public static int index19_3 = 19;

    public static int index1_17 = 1;

    public static int index2_7 = 2;

    public static int index1_18 = 1;

    public static int index5_6 = 5;

    public static int index5_7 = 5;

    public static int index11_2 = 11;

    public static int index2_8 = 2;

    public static int index2_9 = 2;

    public static int index65_1 = 65;

    public static int index37_1 = 37;

    public static int index23_2 = 23;

    public static int index4_5 = 4;

    public static int index0_14;

    public static int index16_3 = 16;

    public static int index4_6 = 4;

    public static int index24_1 = 24;

    public static int index93_1 = 93;

    public static int index5_8 = 5;

    public static int index1_19 = 1;

    /**
     * 22 is the final position of attrs01010002, which has 23 elements, and holds 2130969219
     * there. In attrs01010034Len21, whose positions stop at 20, it is out of range.
     */
    public static int index22_1 = 22;

    public static int index83_1 = 83;

    public static int index10_3 = 10;

    public static int index125_1 = 125;

    public static int index3_7 = 3;

    public static int index3_8 = 3;

    public static int index2_10 = 2;

    public static int index2_11 = 2;

    public static int index5_9 = 5;

    public static int index6_6 = 6;

    public static int index5_10 = 5;

    public static int index0_15;

    public static int index8_4 = 8;

    public static int index35_1 = 35;

    public static int index48_1 = 48;

    public static int index16_4 = 16;

    public static int index9_2 = 9;

    public static int index3_9 = 3;

    public static int index6_7 = 6;

    public static int index7_4 = 7;

    public static int index14_3 = 14;

    public static int index7_5 = 7;

    public static int index6_8 = 6;

    public static int index102_1 = 102;

    public static int index27_1 = 27;

    public static int index10_4 = 10;

    public static int index1_20 = 1;

    public static int index7_6 = 7;

    public static int index4_7 = 4;

    public static int index2_12 = 2;

    public static int index0_16;

    public static int index6_9 = 6;

    public static int index3_10 = 3;

    public static int index1_21 = 1;

    public static int index64_1 = 64;

    public static int index11_3 = 11;

    public static int index69_1 = 69;

    public static int index94_1 = 94;

    public static int index8_5 = 8;

    public static int index19_4 = 19;

    public static int index2_13 = 2;

    public static int index1_22 = 1;

    public static int index2_14 = 2;

    public static int index19_5 = 19;

    public static int index119_1 = 119;

    public static int index4_8 = 4;

    public static int index4_9 = 4;

    public static int index103_1 = 103;

    public static int index106_1 = 106;

    public static int index1_23 = 1;

    public static int index22_2 = 22;

    public static int index1_24 = 1;

    public static int index5_11 = 5;

    public static int index116_1 = 116;

    public static int index67_1 = 67;

    public static int index5_12 = 5;

    public static int index0_17;

    public static int index12_2 = 12;

    public static int index5_13 = 5;

    public static int index14_4 = 14;

    /**
     * 124 addresses only attrs01010057, where the element is 2130969263, inside the closing run
     * 2130969256 to 2130969265 at positions 117 to 126.
     */
    public static int index124_1 = 124;

    public static int index79_1 = 79;

    public static int index0_18;

    public static int index7_7 = 7;

    public static int index0_19;

    public static int index53_1 = 53;

    public static int index0_20;

    public static int index45_1 = 45;

    public static int index11_4 = 11;

    public static int index3_11 = 3;

    public static int index74_1 = 74;

    public static int index1_25 = 1;

    public static int index38_1 = 38;

    public static int index15_4 = 15;

    public static int index2_15 = 2;

    public static int index2_16 = 2;

    public static int index8_6 = 8;

    public static int index4_10 = 4;

    public static int index2_17 = 2;

    public static int index1_26 = 1;

    public static int index17_3 = 17;

    public static int index9_3 = 9;

    public static int index5_14 = 5;

    public static int index12_3 = 12;

    public static int index27_2 = 27;

    public static int index3_12 = 3;

    public static int index6_10 = 6;

    public static int index17_4 = 17;

    public static int index13_2 = 13;

    public static int index10_5 = 10;

    public static int index80_1 = 80;

    public static int index0_21;

    public static int index89_1 = 89;

    public static int index9_4 = 9;

    public static int index13_3 = 13;

    public static int index3_13 = 3;

    public static int index13_4 = 13;

    /**
     * 112 reads 2130969214 in attrs01010057. That is the first value after the run 2130969182 to
     * 2130969191, which ends at position 111.
     */
    public static int index112_1 = 112;

    public static int index0_22;

    public static int index12_4 = 12;

    public static int index1_27 = 1;

    public static int index0_23;

    public static int index2_18 = 2;

    public static int index0_24;

    public static int index50_1 = 50;

    public static int index7_8 = 7;

    public static int index55_1 = 55;

    public static int index105_1 = 105;

    public static int index16_5 = 16;

    public static int index2_19 = 2;

    public static int index118_1 = 118;

    public static int index51_1 = 51;

    public static int index4_11 = 4;

    public static int index2_20 = 2;

    public static int index1_28 = 1;

    public static int index21_3 = 21;

    public static int index12_5 = 12;

    /**
     * Eleven selects the last 0x01 value in attrs0101019d (16844051) and in attrs01010095
     * (16844165). The same position picks unrelated numbers depending on the array it is applied
     * to.
     */
    public static int index11_5 = 11;

    public static int index7_9 = 7;

    public static int index0_25;

    public static int index4_12 = 4;

    public static int index3_14 = 3;

    public static int index0_26;

    public static int index2_21 = 2;

    public static int index6_11 = 6;

    public static int index10_6 = 10;

    public static int index3_15 = 3;

    public static int index85_1 = 85;

    public static int index1_29 = 1;

    public static int index2_22 = 2;

    public static int index3_16 = 3;

    public static int index2_23 = 2;

    public static int index115_1 = 115;

    public static int index120_1 = 120;

    public static int index2_24 = 2;

    public static int index96_1 = 96;

    public static int index113_1 = 113;

    public static int index11_6 = 11;

    public static int index5_15 = 5;

    public static int index2_25 = 2;

    public static int index18_3 = 18;

    public static int index1_30 = 1;

    public static int index9_5 = 9;

    public static int index70_1 = 70;

    public static int index5_16 = 5;

    public static int index13_5 = 13;

    public static int index15_5 = 15;

    public static int index9_6 = 9;

    public static int index1_31 = 1;

    public static int index2_26 = 2;

    public static int index0_27;

    public static int index2_27 = 2;

    public static int index10_7 = 10;

    public static int index6_12 = 6;

    public static int index0_28;

    public static int index4_13 = 4;

    public static int index72_1 = 72;

    public static int index5_17 = 5;

    public static int index0_29;

    public static int index59_1 = 59;

    public static int index95_1 = 95;

    public static int index0_30;

    public static int index3_17 = 3;

    /**
     * 20 is the last position of attrs01010034Len21, where the element is 2130969192.
     */
    public static int index20_1 = 20;

    public static int index86_1 = 86;

    public static int index4_14 = 4;

    public static int index26_3 = 26;

    public static int index22_3 = 22;

    public static int index111_1 = 111;

    public static int index31_1 = 31;

    public static int index0_31;

    public static int index107_1 = 107;

    public static int index10_8 = 10;

    public static int index1_32 = 1;

    public static int index0_32;

    public static int index98_1 = 98;

    public static int index6_13 = 6;

    public static int index0_33;

    public static int index2_28 = 2;

    public static int index47_1 = 47;

    public static int index2_29 = 2;

    public static int index2_30 = 2;

    public static int index0_34;

    public static int index62_1 = 62;

    public static int index12_6 = 12;

    public static int index43_1 = 43;

    public static int index7_10 = 7;

    public static int index42_1 = 42;

    public static int index41_1 = 41;

    public static int index0_35;

    public static int index4_15 = 4;

    public static int index20_2 = 20;

    public static int index8_7 = 8;

    public static int index9_7 = 9;

    public static int index1_33 = 1;

    public static int index0_36;

    public static int index5_18 = 5;

    public static int index4_16 = 4;

    public static int index8_8 = 8;

    public static int index11_7 = 11;

    public static int index49_1 = 49;

    public static int index33_1 = 33;

    public static int index77_1 = 77;

    public static int index2_31 = 2;

    public static int index2_32 = 2;

    public static int index5_19 = 5;

    public static int index99_1 = 99;

    public static int index15_6 = 15;

    public static int index0_37;

    public static int index0_38;

    public static int index117_1 = 117;

    /**
     * 29 is the last valid position of attrs010100afLen30, where the element is 2130969212. It is
     * one past the end of attrs7f04006cLen29, so the same number is in range for one of those
     * arrays and out of range for the other.
     */
    public static int index29_1 = 29;

    public static int index3_18 = 3;

    public static int index0_39;

    public static int index2_33 = 2;

    public static int index24_2 = 24;

    public static int index1_34 = 1;

    public static int index4_17 = 4;

    public static int index0_40;

    public static int index6_14 = 6;

    public static int index1_35 = 1;

    public static int index14_5 = 14;

    public static int index12_7 = 12;

    public static int index3_19 = 3;

    public static int index101_1 = 101;

    public static int index1_36 = 1;

    public static int index0_41;

    public static int index4_18 = 4;

    public static int index11_8 = 11;

    public static int index14_6 = 14;

    public static int index6_15 = 6;

    public static int index7_11 = 7;

    public static int index56_1 = 56;

    public static int index12_8 = 12;

    public static int index29_2 = 29;

    public static int index78_1 = 78;

    public static int index68_1 = 68;

    public static int index15_7 = 15;

    public static int index2_34 = 2;

    public static int index20_3 = 20;

    public static int index3_20 = 3;

    public static int index7_12 = 7;

    public static int index1_37 = 1;

    /**
     * 110 fits only attrs01010057, where it reads 2130969190, the ninth value of the run that
     * begins at position 102.
     */
    public static int index110_1 = 110;

    /**
     * One of 49 fields, index0_1 through index0_49, that all have no initializer and read 0.
     * Storing into any one of them leaves the others at 0.
     */
    public static int index0_42;

    public static int index0_43;

    public static int index0_44;

    public static int index28_3 = 28;

    public static int index34_1 = 34;

    public static int index9_8 = 9;

    public static int index11_9 = 11;

    public static int index0_45;

    public static int index4_19 = 4;

    public static int index7_13 = 7;

    public static int index20_4 = 20;

    public static int index1_38 = 1;

    public static int index3_21 = 3;

    public static int index0_46;

    public static int index1_39 = 1;

    public static int index18_4 = 18;

    public static int index0_47;

    /**
     * 122 reads 2130969261 in attrs01010057, which is 2130969256 at position 117 plus the offset
     * 5.
     */
    public static int index122_1 = 122;

    public static int index100_1 = 100;

    public static int index16_6 = 16;

    public static int index1_40 = 1;

    public static int index27_3 = 27;

    public static int index24_3 = 24;

    public static int index8_9 = 8;

    public static int index6_16 = 6;

    public static int index18_5 = 18;

    public static int index44_1 = 44;

    public static int index6_17 = 6;

    public static int index0_48;

    public static int index4_20 = 4;

    public static int index9_9 = 9;

    public static int index25_3 = 25;

    public static int index3_22 = 3;

    public static int index3_23 = 3;

    public static int index4_21 = 4;

    public static int index2_35 = 2;

    public static int index30_1 = 30;

    public static int index5_20 = 5;

    public static int index13_6 = 13;

    public static int index8_10 = 8;

    public static int index3_24 = 3;

    public static int index0_49;

    public static int index8_11 = 8;

    public static int index66_1 = 66;

    public static int index121_1 = 121;

    public static int index9_10 = 9;

    public static int index2_36 = 2;

    public static int index91_1 = 91;

    public static int index3_25 = 3;

    public static int index21_4 = 21;

    public static int index14_7 = 14;

    public static int index17_5 = 17;

    public static int index1_41 = 1;

    public static int index4_22 = 4;

    public static int index8_12 = 8;

    public static int index57_1 = 57;

    public static int index1_42 = 1;

    public static int index39_1 = 39;

    public static int index1_43 = 1;

    public static int index23_3 = 23;

    public static int index13_7 = 13;

    public static int index4_23 = 4;

    public static int index20_5 = 20;

    public static int index3_26 = 3;

    public static int index3_27 = 3;

    public static int index13_8 = 13;

    public static int index4_24 = 4;

    public static int index7_14 = 7;

    /**
     * 109 reads 2130969189 in attrs01010057, which is the run start 2130969182 at position 102
     * plus 7.
     */
    public static int index109_1 = 109;

    public static int index22_4 = 22;

    public static int index3_28 = 3;

    public static int index1_44 = 1;

    public static int index81_1 = 81;

    public static int index3_29 = 3;

    public static int index10_9 = 10;

    /**
     * 71 reads 2130968877 in attrs01010057. The same number sits at position 15 of
     * attrs7f04006cLen29, so using this field with that array would read a different value.
     */
    public static int index71_1 = 71;

    /**
     * Last field of the index group. 5 is the final position of six-element arrays such as
     * attrs0101011c and attrs0101000e, but it overruns attrs010101a5Len5, whose positions stop at
     * 4.
     */
    public static int index5_21 = 5;

    /**
     * Twenty-nine values, all with the 0x7f04 prefix, in ascending order like every array in this
     * holder. The name records the first element, 0x7f04006c = 2130968684, and the length, which
     * separates it from attrs7f04006cLen6 with the same start. Valid positions are 0 to 28.
     */
    public static int[] attrs7f04006cLen29 = {2130968684, 2130968686, 2130968687, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968776, 2130968798, 2130968802, 2130968826, 2130968873, 2130968874, 2130968877, 2130968878, 2130968879, 2130968887, 2130968890, 2130968979, 2130969038, 2130969070, 2130969073, 2130969074, 2130969135, 2130969138, 2130969204, 2130969213};

    /**
     * 0x01010000 is 16842752, and adding 0xb3, which is 179, gives the single element 16842931.
     * Values with the 0x01 top byte lie far below the 0x7f values, so in mixed arrays they always
     * sort first.
     */
    public static int[] attrs010100b3Len1 = {16842931};

    /**
     * Single element 16843071, which is 16842752 + 0x13f (319). Unlike the Len1 arrays it has no
     * length suffix, since no other array here begins with this number.
     */
    public static int[] attrs0101013f = {16843071};

    /**
     * Empty array. Its length is 0, a loop over it runs zero times, and any position, even 0,
     * throws ArrayIndexOutOfBoundsException. The static field makes it one shared instance.
     */
    public static int[] noAttrs = {};

    /**
     * Shares its first element, 2130968684, with attrs7f04006cLen29 but is a separate array. Of
     * its six values, 2130968731 does not occur in the longer array, so it is not a subset of it.
     */
    public static int[] attrs7f04006cLen6 = {2130968684, 2130968686, 2130968731, 2130968873, 2130969138, 2130969213};

    /**
     * Two values, 0x7f0400fe (254 above 2130968576) and 0x7f040138 (312 above it). These are the
     * same numbers that res7f0400fe and res7f040138 hold.
     */
    public static int[] attrs7f0400fe = {2130968830, 2130968888};

    /**
     * Three consecutive values, so the element at position p is 2130968612 + p for p from 0 to 2.
     */
    public static int[] attrs7f040024 = {2130968612, 2130968613, 2130968614};

    /**
     * Starts with one 0x01 value, 16842994 = 16842752 + 0xf2, followed by seven 0x7f04 values.
     * Because 16842994 is smaller than any 0x7f number, the ascending order puts it first.
     */
    public static int[] attrs010100f2 = {16842994, 2130968706, 2130968707, 2130968967, 2130968968, 2130969035, 2130969110, 2130969121};

    /**
     * Six values, all with the 0x01 top byte, the first being 16842752 + 0x11c (284) = 16843036.
     * attrs0101011cDuplicate holds exactly the same six numbers.
     */
    public static int[] attrs0101011c = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Two elements: 16842960 (0x010100d0) and 16843161. The second is also the sole element of
     * attrs01010199Len1 and the first of attrs01010199Len4.
     */
    public static int[] attrs010100d0Len2 = {16842960, 16843161};

    /**
     * 0x199 is 409, so the first element is 16842752 + 409 = 16843161. The other three, 16843849
     * to 16843851, are consecutive.
     */
    public static int[] attrs01010199Len4 = {16843161, 16843849, 16843850, 16843851};

    /**
     * One 0x01 value, 16843033 (0x01010119), then three 0x7f04 values. 2130969202 and 2130969203
     * are consecutive and match res7f040272 and res7f040273.
     */
    public static int[] attrs01010119 = {16843033, 2130969128, 2130969202, 2130969203};

    /**
     * Its first element, 16843074 (0x01010142), is also at position 2 of attrs01010124. The
     * remaining three, 2130969198 to 2130969200, are consecutive.
     */
    public static int[] attrs01010142 = {16843074, 2130969198, 2130969199, 2130969200};

    /**
     * Seven 0x01 values led by 16842804 = 16842752 + 0x34. attrs01010034Len21 shares only this
     * first element, so both names carry a length.
     */
    public static int[] attrs01010034Len7 = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};

    /**
     * Twenty-one values at positions 0 to 20: one 0x01 value followed by twenty 0x7f04 values.
     * These include the runs 2130968677 to 2130968681 and 2130968810 to 2130968813.
     */
    public static int[] attrs01010034Len21 = {16842804, 2130968677, 2130968678, 2130968679, 2130968680, 2130968681, 2130968810, 2130968811, 2130968812, 2130968813, 2130968815, 2130968816, 2130968817, 2130968818, 2130968836, 2130968857, 2130968866, 2130968895, 2130968962, 2130969181, 2130969192};

    /**
     * The longest array, with 127 elements at positions 0 to 126, so it is the only array that
     * index values from 30 to 126 can address. Positions 0 and 1 hold 0x01 values, and from
     * position 2 the 0x7f04 values ascend with gaps. A value's position is therefore not its low
     * hex part: 2130968576 sits at 2, 2130968611 at 34, 2130968877 at 71 and 2130969265 at 126.
     * Inserting an element would move every later one.
     */
    public static int[] attrs01010057 = {16842839, 16842926, 2130968576, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968611, 2130968656, 2130968657, 2130968658, 2130968659, 2130968676, 2130968696, 2130968699, 2130968700, 2130968701, 2130968702, 2130968703, 2130968709, 2130968710, 2130968725, 2130968726, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968741, 2130968742, 2130968743, 2130968744, 2130968746, 2130968763, 2130968795, 2130968796, 2130968797, 2130968803, 2130968805, 2130968820, 2130968821, 2130968823, 2130968824, 2130968825, 2130968877, 2130968885, 2130968963, 2130968964, 2130968965, 2130968966, 2130968969, 2130968970, 2130968971, 2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130969054, 2130969055, 2130969056, 2130969069, 2130969071, 2130969078, 2130969079, 2130969080, 2130969081, 2130969101, 2130969102, 2130969103, 2130969104, 2130969125, 2130969126, 2130969143, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969191, 2130969214, 2130969215, 2130969217, 2130969218, 2130969247, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265};

    public static int[] attrs7f040054 = {2130968660};

    /**
     * Two values, 2130969077 (0x7f0401f5) and 2130969105 (0x7f040211). These are the numbers of
     * res7f0401f5 and res7f040211.
     */
    public static int[] attrs7f0401f5 = {2130969077, 2130969105};

    /**
     * Three 0x01 values then two 0x7f04 values. It begins with 16843173 (16842752 + 0x1a5, that is
     * 421), the same first element as attrs010101a5Len2, which is why both names carry a length.
     */
    public static int[] attrs010101a5Len5 = {16843173, 16843551, 16844359, 2130968661, 2130968894};

    /**
     * 16843015 is 16842752 + 0x107 (263). The three 0x7f04 values after it are 2130968704,
     * 2130968711 and 2130968712.
     */
    public static int[] attrs01010107 = {16843015, 2130968704, 2130968711, 2130968712};

    /**
     * Both elements are 0x7f04 values: 2130968893 (0x13d, 317 above the base) and 2130969132,
     * which res7f04022c holds.
     */
    public static int[] attrs7f04013d = {2130968893, 2130969132};

    /**
     * Seven elements starting at 16842931, which is also the only element of attrs010100b3Len1 and
     * the first of attrs010100b3Len4. Three arrays open with that number, so each name needs its
     * length.
     */
    public static int[] attrs010100b3Len7 = {16842931, 2130968904, 2130968905, 2130968906, 2130968949, 2130968958, 2130968959};

    /**
     * Eight 0x7f04 values, from 2130968670 (0x5e, 94 above the base) at position 0 up to
     * 2130969194 at position 7.
     */
    public static int[] attrs7f04005e = {2130968670, 2130968671, 2130968690, 2130968735, 2130968814, 2130968871, 2130969124, 2130969194};

    /**
     * Seven consecutive values, so position p holds 2130968858 + p. They match res7f04011a through
     * res7f040120.
     */
    public static int[] attrs7f04011a = {2130968858, 2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968864};

    /**
     * Five 0x01 values starting at 16844082 (16842752 + 0x532, which is 1330), then five 0x7f04
     * values. The last of those is 2130969234, and valid positions are 0 to 9.
     */
    public static int[] attrs01010532 = {16844082, 16844083, 16844095, 16844143, 16844144, 2130968856, 2130968865, 2130968866, 2130968867, 2130969234};

    /**
     * Three 0x01 values. attrs01010003Len2 keeps the first and last, 16842755 and 16842961, and
     * drops 16842960. Position 1 therefore reads 16842960 here but 16842961 there.
     */
    public static int[] attrs01010003Len3 = {16842755, 16842960, 16842961};

    public static int[] attrs01010003Len2 = {16842755, 16842961};

    /**
     * Twelve values, all with the 0x01 top byte, from 16843165 (0x0101019d) to 16844051. The last
     * four, 16844048 to 16844051, are consecutive.
     */
    public static int[] attrs0101019d = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};

    /**
     * Two 0x01 values, 16843173 and 16844052. Only the first is shared with attrs010101a5Len5.
     */
    public static int[] attrs010101a5Len2 = {16843173, 16844052};

    /**
     * Nine elements: five 0x01 values starting at 16842927 (0x010100af), then four 0x7f04 values.
     * attrs010100afLen30 begins with the same number but differs from its second element on.
     */
    public static int[] attrs010100afLen9 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968802, 2130968804, 2130969001, 2130969107};

    /**
     * Four 0x01 values led by 16842931, the start it shares with attrs010100b3Len1 and
     * attrs010100b3Len7. It contains no 0x7f values.
     */
    public static int[] attrs010100b3Len4 = {16842931, 16842996, 16842997, 16843137};

    /**
     * Two consecutive 0x01 values, 16843436 (16842752 + 0x2ac, which is 684) and 16843437.
     */
    public static int[] attrs010102ac = {16843436, 16843437};

    /**
     * Three 0x7f04 values: 2130968727, 2130968883 and 2130968884. The last two are consecutive and
     * are held by res7f040133 and res7f040134.
     */
    public static int[] attrs7f040097 = {2130968727, 2130968883, 2130968884};

    /**
     * Six 0x01 values starting at 16842766 (0x0101000e). Its first three also occur in
     * attrs01010002, but at positions 1, 2 and 4 there rather than 0, 1 and 2.
     */
    public static int[] attrs0101000e = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};

    /**
     * Twenty-three elements at positions 0 to 22: thirteen 0x01 values followed by ten 0x7f04
     * values. The first 0x7f04 value is 2130968589, a number that attrs01010057 leaves out.
     */
    public static int[] attrs01010002 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968589, 2130968609, 2130968610, 2130968662, 2130968755, 2130968880, 2130968881, 2130969041, 2130969106, 2130969219};

    /**
     * Nine elements: seven 0x01 values starting at 16842926 (0x010100ae), then 2130969072 and
     * 2130969133. 16842926 is also at position 1 of attrs01010057.
     */
    public static int[] attrs010100ae = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969072, 2130969133};

    /**
     * Two 0x01 values and one 0x7f04 value. 16843126 here is 16842752 + 0x176 (374) and is also
     * the second element of attrs010100b2.
     */
    public static int[] attrs01010176 = {16843126, 16843465, 2130969048};

    /**
     * A single 0x7f04 element, 2130969131, which is 2130968576 + 0x22b (555). Only position 0 is
     * valid.
     */
    public static int[] attrs7f04022b = {2130969131};

    /**
     * Two 0x7f04 values: 2130969050 (0x1da, 474 above the base) and 2130969053 (0x1dd).
     */
    public static int[] attrs7f0401da = {2130969050, 2130969053};

    /**
     * Seventeen elements at positions 0 to 16. Four 0x01 values starting at 16842970 (16842752 +
     * 0xda) are followed by thirteen 0x7f04 values ending with 2130969247.
     */
    public static int[] attrs010100da = {16842970, 16843039, 16843296, 16843364, 2130968730, 2130968747, 2130968789, 2130968872, 2130968882, 2130968900, 2130969075, 2130969076, 2130969099, 2130969100, 2130969134, 2130969139, 2130969247};

    /**
     * Three 0x7f04 values: 2130968708 (0x84, 132 above the base), 2130968745 and 2130969093.
     */
    public static int[] attrs7f040084 = {2130968708, 2130968745, 2130969093};

    /**
     * Four 0x01 values then one 0x7f04 value, 2130969070. That number is also in
     * attrs7f04006cLen29 and attrs010100afLen30 but not in attrs01010057, which goes from
     * 2130969069 straight to 2130969071.
     */
    public static int[] attrs010100b2 = {16842930, 16843126, 16843131, 16843362, 2130969070};

    /**
     * Holds the same six numbers as attrs0101011c but is a separate array object. Writing an
     * element of one does not alter the other, and comparing them with == gives false while
     * Arrays.equals gives true.
     */
    public static int[] attrs0101011cDuplicate = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};

    /**
     * Single element 16843161. attrs01010199Len4 starts with it and attrs010100d0Len2 ends with
     * it.
     */
    public static int[] attrs01010199Len1 = {16843161};

    /**
     * Fourteen elements at positions 0 to 13. Three 0x01 values led by 16843044 (16842752 + 0x124,
     * which is 292) are followed by eleven 0x7f04 values ending in 2130969224 to 2130969226.
     */
    public static int[] attrs01010124 = {16843044, 16843045, 16843074, 2130969109, 2130969127, 2130969141, 2130969142, 2130969144, 2130969195, 2130969196, 2130969197, 2130969224, 2130969225, 2130969226};

    /**
     * Sixteen elements: twelve 0x01 values from 16842901 (0x01010095) to 16844165, then four
     * 0x7f04 values. All four, 2130968857, 2130968866, 2130969181 and 2130969192, are also
     * elements of attrs01010034Len21.
     */
    public static int[] attrs01010095 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130968857, 2130968866, 2130969181, 2130969192};

    /**
     * Thirty elements at positions 0 to 29: two 0x01 values, then twenty-eight 0x7f04 values
     * ending with the run 2130969204 to 2130969212. The run 2130968756 to 2130968761 sits at
     * positions 5 to 10 here and at 3 to 8 in attrs7f04006cLen29.
     */
    public static int[] attrs010100afLen30 = {16842927, 16843072, 2130968705, 2130968732, 2130968733, 2130968756, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968979, 2130968980, 2130968991, 2130969002, 2130969036, 2130969037, 2130969070, 2130969135, 2130969136, 2130969137, 2130969204, 2130969205, 2130969206, 2130969207, 2130969208, 2130969209, 2130969210, 2130969211, 2130969212};

    /**
     * Begins with 16842752, exactly 0x01010000 with a low part of zero, then 16842970. After those
     * come the neighbours 2130969051 and 2130969052, and finally 2130969193.
     */
    public static int[] attrs01010000 = {16842752, 16842970, 2130969051, 2130969052, 2130969193};

    /**
     * One 0x01 value, 16842964 (16842752 + 0xd4, which is 212), followed by the consecutive
     * 2130968688 and 2130968689.
     */
    public static int[] attrs010100d4 = {16842964, 2130968688, 2130968689};

    /**
     * Three 0x01 values that share only the first, 16842960, with attrs010100d0Len2. The next two,
     * 16842994 and 16842995, are consecutive, and 16842994 is also the first element of
     * attrs010100f2.
     */
    public static int[] attrs010100d0Len3 = {16842960, 16842994, 16842995};
  }
}
