/*
 * Declares named int constants in groups: a base name such as strA followed by variants strA0 to
 * strA5, with strLa to strLd also carrying a variant ending in 6. The class has no methods or
 * state, and each field is a compile-time constant, so javac copies its value into every class
 * that reads it, and changing a value here means recompiling those classes. All 368 values are
 * distinct, so any of them can serve together as case labels in one switch. Read column by column
 * (every base, then every 0 variant, and so on) in the order strLa to strLz, then strA to strZ,
 * the values strictly increase and no two columns overlap.
 */
package app.theme;

public final class StringIds {
    /**
     * strA, at 2132017291, is the smallest base from strA to strZ but lies above every strL base,
     * since strLz is 2132017289; its variants climb to 2132018445, a span of 1154.
     */
    public static final int strA = 2132017291;
    public static final int strA0 = 2132017553;
    public static final int strA1 = 2132017815;
    public static final int strA2 = 2132018154;
    public static final int strA3 = 2132018266;
    public static final int strA4 = 2132018323;
    public static final int strA5 = 2132018445;

    /**
     * Each strB variant is exactly one above its strA counterpart, for example strB0 = 2132017554
     * against 2132017553, while the bases differ by three.
     */
    public static final int strB = 2132017294;
    public static final int strB0 = 2132017554;
    public static final int strB1 = 2132017816;
    public static final int strB2 = 2132018155;
    public static final int strB3 = 2132018267;
    public static final int strB4 = 2132018324;
    public static final int strB5 = 2132018446;

    /**
     * strC2 = 2132018195 is forty above strB2; every other strC value is one or two above its strB
     * counterpart.
     */
    public static final int strC = 2132017295;
    public static final int strC0 = 2132017555;
    public static final int strC1 = 2132017818;
    public static final int strC2 = 2132018195;
    public static final int strC3 = 2132018268;
    public static final int strC4 = 2132018326;
    public static final int strC5 = 2132018447;

    /**
     * Apart from strD2, which is three above strC2, every strD value is exactly one more than the
     * strC value with the same suffix.
     */
    public static final int strD = 2132017296;
    public static final int strD0 = 2132017556;
    public static final int strD1 = 2132017819;
    public static final int strD2 = 2132018198;
    public static final int strD3 = 2132018269;
    public static final int strD4 = 2132018327;
    public static final int strD5 = 2132018448;

    /**
     * strE2 = 2132018204 is six above strD2; the base and the other variants again step up by one
     * from strD.
     */
    public static final int strE = 2132017297;
    public static final int strE0 = 2132017557;
    public static final int strE1 = 2132017820;
    public static final int strE2 = 2132018204;
    public static final int strE3 = 2132018270;
    public static final int strE4 = 2132018328;
    public static final int strE5 = 2132018449;

    /**
     * Every strF value, base and all six variants, is one greater than the strE value with the
     * same suffix, e.g. strF3 = 2132018271 against strE3 = 2132018270.
     */
    public static final int strF = 2132017298;
    public static final int strF0 = 2132017558;
    public static final int strF1 = 2132017821;
    public static final int strF2 = 2132018205;
    public static final int strF3 = 2132018271;
    public static final int strF4 = 2132018329;
    public static final int strF5 = 2132018450;

    /**
     * strG0 = 2132017560 skips 2132017559, which no constant here holds, so values cannot be
     * assumed contiguous and each must be referenced by name.
     */
    public static final int strG = 2132017299;
    public static final int strG0 = 2132017560;
    public static final int strG1 = 2132017822;
    public static final int strG2 = 2132018206;
    public static final int strG3 = 2132018272;
    public static final int strG4 = 2132018330;
    public static final int strG5 = 2132018451;

    /**
     * strH0 and strH2 lead strG0 and strG2 by two and four; the base, strH1 and strH3 to strH5
     * lead by one.
     */
    public static final int strH = 2132017300;
    public static final int strH0 = 2132017562;
    public static final int strH1 = 2132017823;
    public static final int strH2 = 2132018210;
    public static final int strH3 = 2132018273;
    public static final int strH4 = 2132018331;
    public static final int strH5 = 2132018452;

    /**
     * strI4 = 2132018336 is five above strH4, and no constant in this class takes 2132018332 to
     * 2132018335; the other strI values are one above strH.
     */
    public static final int strI = 2132017301;
    public static final int strI0 = 2132017563;
    public static final int strI1 = 2132017824;
    public static final int strI2 = 2132018211;
    public static final int strI3 = 2132018274;
    public static final int strI4 = 2132018336;
    public static final int strI5 = 2132018453;

    /**
     * strJ = 2132017303 is two above strI, and no constant here holds 2132017302 between them.
     */
    public static final int strJ = 2132017303;
    public static final int strJ0 = 2132017564;
    public static final int strJ1 = 2132017825;
    public static final int strJ2 = 2132018212;
    public static final int strJ3 = 2132018275;
    public static final int strJ4 = 2132018337;
    public static final int strJ5 = 2132018454;

    /**
     * strK1 = 2132017897 is seventy-two above strJ1, the largest step in the 1 column between
     * adjacent groups from strA to strZ; strK4 is three above strJ4.
     */
    public static final int strK = 2132017304;
    public static final int strK0 = 2132017565;
    public static final int strK1 = 2132017897;
    public static final int strK2 = 2132018213;
    public static final int strK3 = 2132018276;
    public static final int strK4 = 2132018340;
    public static final int strK5 = 2132018455;

    /**
     * Only strL4 departs from a one-step lead over strK, sitting three above strK4 at 2132018343.
     */
    public static final int strL = 2132017305;
    public static final int strL0 = 2132017566;
    public static final int strL1 = 2132017898;
    public static final int strL2 = 2132018214;
    public static final int strL3 = 2132018277;
    public static final int strL4 = 2132018343;
    public static final int strL5 = 2132018456;

    /**
     * strM2 = 2132018218 leads strL2 by four; every other strM member leads its strL counterpart
     * by one.
     */
    public static final int strM = 2132017306;
    public static final int strM0 = 2132017567;
    public static final int strM1 = 2132017899;
    public static final int strM2 = 2132018218;
    public static final int strM3 = 2132018278;
    public static final int strM4 = 2132018344;
    public static final int strM5 = 2132018457;

    /**
     * strN and strN2 each sit two above their strM counterparts, while strN1 = 2132017900 directly
     * follows strM1 = 2132017899.
     */
    public static final int strN = 2132017308;
    public static final int strN0 = 2132017568;
    public static final int strN1 = 2132017900;
    public static final int strN2 = 2132018220;
    public static final int strN3 = 2132018279;
    public static final int strN4 = 2132018345;
    public static final int strN5 = 2132018458;

    /**
     * strO0 = 2132017572 is four past strN0, the widest gap so far between adjacent groups in the
     * 0 column.
     */
    public static final int strO = 2132017309;
    public static final int strO0 = 2132017572;
    public static final int strO1 = 2132017901;
    public static final int strO2 = 2132018222;
    public static final int strO3 = 2132018280;
    public static final int strO4 = 2132018346;
    public static final int strO5 = 2132018459;

    /**
     * strP1 jumps 23 past strO1 to 2132017924; strP2 leads strO2 by two and the rest lead by one.
     */
    public static final int strP = 2132017310;
    public static final int strP0 = 2132017573;
    public static final int strP1 = 2132017924;
    public static final int strP2 = 2132018224;
    public static final int strP3 = 2132018281;
    public static final int strP4 = 2132018347;
    public static final int strP5 = 2132018460;

    /**
     * strQ is two above strP, while each of its six variants is one above the matching strP
     * variant.
     */
    public static final int strQ = 2132017312;
    public static final int strQ0 = 2132017574;
    public static final int strQ1 = 2132017925;
    public static final int strQ2 = 2132018225;
    public static final int strQ3 = 2132018282;
    public static final int strQ4 = 2132018348;
    public static final int strQ5 = 2132018461;

    /**
     * strR = 2132017316 is four above strQ and strR2 two above strQ2; the other strR variants lead
     * by one.
     */
    public static final int strR = 2132017316;
    public static final int strR0 = 2132017575;
    public static final int strR1 = 2132017926;
    public static final int strR2 = 2132018227;
    public static final int strR3 = 2132018283;
    public static final int strR4 = 2132018349;
    public static final int strR5 = 2132018462;

    /**
     * strS0 = 2132017606 leads strR0 by 31, while strS, strS1 and strS4 lead their strR
     * counterparts by two, three and four.
     */
    public static final int strS = 2132017318;
    public static final int strS0 = 2132017606;
    public static final int strS1 = 2132017929;
    public static final int strS2 = 2132018228;
    public static final int strS3 = 2132018284;
    public static final int strS4 = 2132018353;
    public static final int strS5 = 2132018463;

    /**
     * strT = 2132017326 sits eight above strS and strT0 four above strS0; from strT1 on, each
     * variant is one past its strS counterpart.
     */
    public static final int strT = 2132017326;
    public static final int strT0 = 2132017610;
    public static final int strT1 = 2132017930;
    public static final int strT2 = 2132018229;
    public static final int strT3 = 2132018285;
    public static final int strT4 = 2132018354;
    public static final int strT5 = 2132018464;

    /**
     * strU leads strT by nine at 2132017335 and strU1 leads strT1 by two; the rest lead by one.
     */
    public static final int strU = 2132017335;
    public static final int strU0 = 2132017611;
    public static final int strU1 = 2132017932;
    public static final int strU2 = 2132018230;
    public static final int strU3 = 2132018286;
    public static final int strU4 = 2132018355;
    public static final int strU5 = 2132018465;

    /**
     * strV0 and strV4 lead strU0 and strU4 by three and five; the base and the other variants lead
     * by one.
     */
    public static final int strV = 2132017336;
    public static final int strV0 = 2132017614;
    public static final int strV1 = 2132017933;
    public static final int strV2 = 2132018231;
    public static final int strV3 = 2132018287;
    public static final int strV4 = 2132018360;
    public static final int strV5 = 2132018466;

    /**
     * strW = 2132017381 is 45 above strV, the largest gap between adjacent bases from strA to
     * strZ; strW0 leads strV0 by two.
     */
    public static final int strW = 2132017381;
    public static final int strW0 = 2132017616;
    public static final int strW1 = 2132017934;
    public static final int strW2 = 2132018232;
    public static final int strW3 = 2132018288;
    public static final int strW4 = 2132018361;
    public static final int strW5 = 2132018467;

    /**
     * strX0 = 2132017640 leads strW0 by 24; strX, strX1, strX4 and strX5 each lead by two, and
     * only strX2 and strX3 lead by one.
     */
    public static final int strX = 2132017383;
    public static final int strX0 = 2132017640;
    public static final int strX1 = 2132017936;
    public static final int strX2 = 2132018233;
    public static final int strX3 = 2132018289;
    public static final int strX4 = 2132018363;
    public static final int strX5 = 2132018469;

    /**
     * strY3 = 2132018291 skips 2132018290, which no constant holds, and strY0 leads strX0 by four;
     * the other members advance by one.
     */
    public static final int strY = 2132017384;
    public static final int strY0 = 2132017644;
    public static final int strY1 = 2132017937;
    public static final int strY2 = 2132018234;
    public static final int strY3 = 2132018291;
    public static final int strY4 = 2132018364;
    public static final int strY5 = 2132018470;

    /**
     * Each strZ member is the largest value in its suffix column, and the next larger value in the
     * class is the next column's strLa member, e.g. strZ = 2132017385 is followed by strLa0 =
     * 2132017386.
     */
    public static final int strZ = 2132017385;
    public static final int strZ0 = 2132017646;
    public static final int strZ1 = 2132017938;
    public static final int strZ2 = 2132018235;
    public static final int strZ3 = 2132018292;
    public static final int strZ4 = 2132018365;
    public static final int strZ5 = 2132018471;

    /**
     * strLa opens the L groups with eight members, one more than strA, because of strLa6; strLa =
     * 2132017184 is the smallest value in the class.
     */
    public static final int strLa = 2132017184;
    public static final int strLa0 = 2132017386;
    public static final int strLa1 = 2132017663;
    public static final int strLa2 = 2132017939;
    public static final int strLa3 = 2132018236;
    public static final int strLa4 = 2132018296;
    public static final int strLa5 = 2132018366;
    /**
     * strLa6 = 2132018472 is one above strZ5; only strLa to strLd have a 6 variant, and strLd6 =
     * 2132018492 is the largest value in the class.
     */
    public static final int strLa6 = 2132018472;

    /**
     * strLb0 leads strLa0 by 55 and strLb6 leads strLa6 by 15, while the remaining strLb members
     * lead by one or two.
     */
    public static final int strLb = 2132017185;
    public static final int strLb0 = 2132017441;
    public static final int strLb1 = 2132017664;
    public static final int strLb2 = 2132017941;
    public static final int strLb3 = 2132018238;
    public static final int strLb4 = 2132018297;
    public static final int strLb5 = 2132018367;
    public static final int strLb6 = 2132018487;

    /**
     * strLc1 and strLc6 lead strLb1 and strLb6 by three and strLc3 leads strLb3 by two; the rest
     * lead by one.
     */
    public static final int strLc = 2132017186;
    public static final int strLc0 = 2132017442;
    public static final int strLc1 = 2132017667;
    public static final int strLc2 = 2132017942;
    public static final int strLc3 = 2132018240;
    public static final int strLc4 = 2132018298;
    public static final int strLc5 = 2132018368;
    public static final int strLc6 = 2132018490;

    /**
     * strLd is the last group with a 6 variant; strLd0 leads strLc0 by seven and strLd6 leads
     * strLc6 by two.
     */
    public static final int strLd = 2132017187;
    public static final int strLd0 = 2132017449;
    public static final int strLd1 = 2132017668;
    public static final int strLd2 = 2132017943;
    public static final int strLd3 = 2132018241;
    public static final int strLd4 = 2132018299;
    public static final int strLd5 = 2132018369;
    public static final int strLd6 = 2132018492;

    /**
     * From strLe on, the L groups stop at suffix 5 with seven members; strLe5 = 2132018372 is
     * three above strLd5, the rest one above.
     */
    public static final int strLe = 2132017188;
    public static final int strLe0 = 2132017450;
    public static final int strLe1 = 2132017669;
    public static final int strLe2 = 2132017944;
    public static final int strLe3 = 2132018242;
    public static final int strLe4 = 2132018300;
    public static final int strLe5 = 2132018372;

    /**
     * strLf = 2132017191 is three above strLe, while all six strLf variants are one above the
     * strLe variants.
     */
    public static final int strLf = 2132017191;
    public static final int strLf0 = 2132017451;
    public static final int strLf1 = 2132017670;
    public static final int strLf2 = 2132017945;
    public static final int strLf3 = 2132018243;
    public static final int strLf4 = 2132018301;
    public static final int strLf5 = 2132018373;

    /**
     * strLg1 = 2132017684 leads strLf1 by 14; every other strLg member leads its strLf counterpart
     * by one.
     */
    public static final int strLg = 2132017192;
    public static final int strLg0 = 2132017452;
    public static final int strLg1 = 2132017684;
    public static final int strLg2 = 2132017946;
    public static final int strLg3 = 2132018244;
    public static final int strLg4 = 2132018302;
    public static final int strLg5 = 2132018374;

    /**
     * strLh2 = 2132017982 sits 36 above strLg2 and strLh5 ten above strLg5; strLh and strLh1 lead
     * by two and six.
     */
    public static final int strLh = 2132017194;
    public static final int strLh0 = 2132017453;
    public static final int strLh1 = 2132017690;
    public static final int strLh2 = 2132017982;
    public static final int strLh3 = 2132018245;
    public static final int strLh4 = 2132018303;
    public static final int strLh5 = 2132018384;

    /**
     * Only strLi2, two above strLh2, departs from a one-step lead over strLh.
     */
    public static final int strLi = 2132017195;
    public static final int strLi0 = 2132017454;
    public static final int strLi1 = 2132017691;
    public static final int strLi2 = 2132017984;
    public static final int strLi3 = 2132018246;
    public static final int strLi4 = 2132018304;
    public static final int strLi5 = 2132018385;

    /**
     * strLj2 = 2132018108 is 124 above strLi2, the widest step between adjacent groups in the 2
     * column; strLj5 leads strLi5 by six.
     */
    public static final int strLj = 2132017196;
    public static final int strLj0 = 2132017456;
    public static final int strLj1 = 2132017692;
    public static final int strLj2 = 2132018108;
    public static final int strLj3 = 2132018247;
    public static final int strLj4 = 2132018305;
    public static final int strLj5 = 2132018391;

    /**
     * strLk = 2132017238 is 42 above strLj, the largest gap between adjacent L bases; strLk2 leads
     * by two and the rest by one.
     */
    public static final int strLk = 2132017238;
    public static final int strLk0 = 2132017457;
    public static final int strLk1 = 2132017693;
    public static final int strLk2 = 2132018110;
    public static final int strLk3 = 2132018248;
    public static final int strLk4 = 2132018306;
    public static final int strLk5 = 2132018392;

    /**
     * strLl2 leads strLk2 by two; the other six strLl members each follow their strLk counterparts
     * by one.
     */
    public static final int strLl = 2132017239;
    public static final int strLl0 = 2132017458;
    public static final int strLl1 = 2132017694;
    public static final int strLl2 = 2132018112;
    public static final int strLl3 = 2132018249;
    public static final int strLl4 = 2132018307;
    public static final int strLl5 = 2132018393;

    /**
     * strLm0 = 2132017463 lies five above strLl0 and strLm4 = 2132018309 two above strLl4.
     */
    public static final int strLm = 2132017240;
    public static final int strLm0 = 2132017463;
    public static final int strLm1 = 2132017695;
    public static final int strLm2 = 2132018113;
    public static final int strLm3 = 2132018250;
    public static final int strLm4 = 2132018309;
    public static final int strLm5 = 2132018394;

    /**
     * strLn0 = 2132017529 is 66 above strLm0, the widest step in the 0 column; strLn5 leads strLm5
     * by eleven.
     */
    public static final int strLn = 2132017241;
    public static final int strLn0 = 2132017529;
    public static final int strLn1 = 2132017696;
    public static final int strLn2 = 2132018114;
    public static final int strLn3 = 2132018251;
    public static final int strLn4 = 2132018310;
    public static final int strLn5 = 2132018405;

    /**
     * strLo5 = 2132018421 leads strLn5 by 16, strLo1 leads strLn1 by four and strLo0 leads strLn0
     * by two.
     */
    public static final int strLo = 2132017242;
    public static final int strLo0 = 2132017531;
    public static final int strLo1 = 2132017700;
    public static final int strLo2 = 2132018115;
    public static final int strLo3 = 2132018252;
    public static final int strLo4 = 2132018311;
    public static final int strLo5 = 2132018421;

    /**
     * strLp sits three above strLo, and each strLp variant sits one above its strLo counterpart.
     */
    public static final int strLp = 2132017245;
    public static final int strLp0 = 2132017532;
    public static final int strLp1 = 2132017701;
    public static final int strLp2 = 2132018116;
    public static final int strLp3 = 2132018253;
    public static final int strLp4 = 2132018312;
    public static final int strLp5 = 2132018422;

    /**
     * strLq = 2132017256 is eleven above strLp, while all six strLq variants are one above
     * strLp's.
     */
    public static final int strLq = 2132017256;
    public static final int strLq0 = 2132017533;
    public static final int strLq1 = 2132017702;
    public static final int strLq2 = 2132018117;
    public static final int strLq3 = 2132018254;
    public static final int strLq4 = 2132018313;
    public static final int strLq5 = 2132018423;

    /**
     * Every strLr member is exactly one above the strLq member with the same suffix, e.g. strLr5 =
     * 2132018424 against strLq5 = 2132018423.
     */
    public static final int strLr = 2132017257;
    public static final int strLr0 = 2132017534;
    public static final int strLr1 = 2132017703;
    public static final int strLr2 = 2132018118;
    public static final int strLr3 = 2132018255;
    public static final int strLr4 = 2132018314;
    public static final int strLr5 = 2132018424;

    /**
     * strLs, strLs0 and strLs5 lead their strLr counterparts by six, four and four; the other
     * variants lead by one.
     */
    public static final int strLs = 2132017263;
    public static final int strLs0 = 2132017538;
    public static final int strLs1 = 2132017704;
    public static final int strLs2 = 2132018119;
    public static final int strLs3 = 2132018256;
    public static final int strLs4 = 2132018315;
    public static final int strLs5 = 2132018428;

    /**
     * strLt0 = 2132017543 is five above strLs0 and strLt5 = 2132018432 four above strLs5.
     */
    public static final int strLt = 2132017265;
    public static final int strLt0 = 2132017543;
    public static final int strLt1 = 2132017705;
    public static final int strLt2 = 2132018120;
    public static final int strLt3 = 2132018257;
    public static final int strLt4 = 2132018316;
    public static final int strLt5 = 2132018432;

    /**
     * Every strLu value is its strLt counterpart plus one, so strLu0 = 2132017544 follows strLt0 =
     * 2132017543.
     */
    public static final int strLu = 2132017266;
    public static final int strLu0 = 2132017544;
    public static final int strLu1 = 2132017706;
    public static final int strLu2 = 2132018121;
    public static final int strLu3 = 2132018258;
    public static final int strLu4 = 2132018317;
    public static final int strLu5 = 2132018433;

    /**
     * strLv2 = 2132018145 is 24 above strLu2, and strLv5 leads strLu5 by seven.
     */
    public static final int strLv = 2132017269;
    public static final int strLv0 = 2132017545;
    public static final int strLv1 = 2132017707;
    public static final int strLv2 = 2132018145;
    public static final int strLv3 = 2132018259;
    public static final int strLv4 = 2132018318;
    public static final int strLv5 = 2132018440;

    /**
     * strLw is two above strLv, and its variants are one above strLv's, giving strLw5 =
     * 2132018441.
     */
    public static final int strLw = 2132017271;
    public static final int strLw0 = 2132017546;
    public static final int strLw1 = 2132017708;
    public static final int strLw2 = 2132018146;
    public static final int strLw3 = 2132018260;
    public static final int strLw4 = 2132018319;
    public static final int strLw5 = 2132018441;

    /**
     * strLx = 2132017281 leads strLw by ten and strLx0 leads strLw0 by four; the other variants
     * lead by one.
     */
    public static final int strLx = 2132017281;
    public static final int strLx0 = 2132017550;
    public static final int strLx1 = 2132017709;
    public static final int strLx2 = 2132018147;
    public static final int strLx3 = 2132018261;
    public static final int strLx4 = 2132018320;
    public static final int strLx5 = 2132018442;

    /**
     * strLy1 = 2132017713 is four above strLx1; the other strLy members are one above their strLx
     * counterparts.
     */
    public static final int strLy = 2132017282;
    public static final int strLy0 = 2132017551;
    public static final int strLy1 = 2132017713;
    public static final int strLy2 = 2132018148;
    public static final int strLy3 = 2132018262;
    public static final int strLy4 = 2132018321;
    public static final int strLy5 = 2132018443;

    /**
     * strLz ends the L groups: strLz0 and strLz2 to strLz5 sit one below the matching strA variant
     * and strLz two below strA, but strLz1 = 2132017715 is a hundred below strA1.
     */
    public static final int strLz = 2132017289;
    public static final int strLz0 = 2132017552;
    public static final int strLz1 = 2132017715;
    public static final int strLz2 = 2132018153;
    public static final int strLz3 = 2132018265;
    public static final int strLz4 = 2132018322;
    public static final int strLz5 = 2132018444;
}
