/*
 * Holds three hundred named int constants, stringResource0 through stringResource299, in a class
 * that can be neither instantiated nor subclassed, so reading the fields is its only use. Each
 * value equals 2131886433 plus the number in the field's name, which gives one unbroken run of
 * distinct values from 2131886433 to 2131886732. The fields are listed in text order of their
 * names rather than numeric order, so neighbouring lines do not always hold neighbouring values.
 * There is no state, no method beyond the private constructor, and no call order to respect.
 */
package com.jallenia.junk;

/**
 * The class is final and every member is static, so callers refer to the fields as
 * R$string.stringResourceN without an instance. Each field is static final with a literal
 * initializer, which makes it a compile-time constant that the Java compiler copies into any class
 * that refers to it. Changing a value here therefore has no effect on those classes until they are
 * recompiled as well.
 */
public final class R$string {
    /**
     * This is the base of the run. Suffix 0 maps to 2131886433, and every later suffix adds its
     * own number to that base, so no two names share a value. A new field at suffix 300 that
     * followed the same rule would get 2131886733, one past the current top.
     */
    public static final int stringResource0 = 2131886433;
    public static final int stringResource1 = 2131886434;
    /**
     * Because the fields are sorted by name, stringResource10 comes right after stringResource1,
     * even though their values differ by 9 (2131886443 minus 2131886434).
     */
    public static final int stringResource10 = 2131886443;
    /**
     * Three-digit suffixes start here. stringResource100 is 2131886433 + 100 = 2131886533, one
     * above stringResource99, which sits at the end of the list.
     */
    public static final int stringResource100 = 2131886533;
    public static final int stringResource101 = 2131886534;
    public static final int stringResource102 = 2131886535;
    public static final int stringResource103 = 2131886536;
    public static final int stringResource104 = 2131886537;
    public static final int stringResource105 = 2131886538;
    public static final int stringResource106 = 2131886539;
    public static final int stringResource107 = 2131886540;
    public static final int stringResource108 = 2131886541;
    public static final int stringResource109 = 2131886542;
    public static final int stringResource11 = 2131886444;
    public static final int stringResource110 = 2131886543;
    public static final int stringResource111 = 2131886544;
    public static final int stringResource112 = 2131886545;
    public static final int stringResource113 = 2131886546;
    public static final int stringResource114 = 2131886547;
    public static final int stringResource115 = 2131886548;
    public static final int stringResource116 = 2131886549;
    public static final int stringResource117 = 2131886550;
    public static final int stringResource118 = 2131886551;
    public static final int stringResource119 = 2131886552;
    public static final int stringResource12 = 2131886445;
    public static final int stringResource120 = 2131886553;
    public static final int stringResource121 = 2131886554;
    public static final int stringResource122 = 2131886555;
    public static final int stringResource123 = 2131886556;
    public static final int stringResource124 = 2131886557;
    public static final int stringResource125 = 2131886558;
    public static final int stringResource126 = 2131886559;
    public static final int stringResource127 = 2131886560;
    public static final int stringResource128 = 2131886561;
    public static final int stringResource129 = 2131886562;
    public static final int stringResource13 = 2131886446;
    public static final int stringResource130 = 2131886563;
    public static final int stringResource131 = 2131886564;
    public static final int stringResource132 = 2131886565;
    public static final int stringResource133 = 2131886566;
    public static final int stringResource134 = 2131886567;
    public static final int stringResource135 = 2131886568;
    public static final int stringResource136 = 2131886569;
    public static final int stringResource137 = 2131886570;
    public static final int stringResource138 = 2131886571;
    public static final int stringResource139 = 2131886572;
    public static final int stringResource14 = 2131886447;
    public static final int stringResource140 = 2131886573;
    public static final int stringResource141 = 2131886574;
    public static final int stringResource142 = 2131886575;
    public static final int stringResource143 = 2131886576;
    public static final int stringResource144 = 2131886577;
    public static final int stringResource145 = 2131886578;
    public static final int stringResource146 = 2131886579;
    public static final int stringResource147 = 2131886580;
    public static final int stringResource148 = 2131886581;
    public static final int stringResource149 = 2131886582;
    public static final int stringResource15 = 2131886448;
    public static final int stringResource150 = 2131886583;
    public static final int stringResource151 = 2131886584;
    public static final int stringResource152 = 2131886585;
    public static final int stringResource153 = 2131886586;
    public static final int stringResource154 = 2131886587;
    public static final int stringResource155 = 2131886588;
    public static final int stringResource156 = 2131886589;
    public static final int stringResource157 = 2131886590;
    public static final int stringResource158 = 2131886591;
    public static final int stringResource159 = 2131886592;
    public static final int stringResource16 = 2131886449;
    public static final int stringResource160 = 2131886593;
    public static final int stringResource161 = 2131886594;
    public static final int stringResource162 = 2131886595;
    public static final int stringResource163 = 2131886596;
    public static final int stringResource164 = 2131886597;
    public static final int stringResource165 = 2131886598;
    public static final int stringResource166 = 2131886599;
    public static final int stringResource167 = 2131886600;
    public static final int stringResource168 = 2131886601;
    public static final int stringResource169 = 2131886602;
    public static final int stringResource17 = 2131886450;
    public static final int stringResource170 = 2131886603;
    public static final int stringResource171 = 2131886604;
    public static final int stringResource172 = 2131886605;
    public static final int stringResource173 = 2131886606;
    public static final int stringResource174 = 2131886607;
    public static final int stringResource175 = 2131886608;
    public static final int stringResource176 = 2131886609;
    public static final int stringResource177 = 2131886610;
    public static final int stringResource178 = 2131886611;
    public static final int stringResource179 = 2131886612;
    public static final int stringResource18 = 2131886451;
    public static final int stringResource180 = 2131886613;
    public static final int stringResource181 = 2131886614;
    public static final int stringResource182 = 2131886615;
    public static final int stringResource183 = 2131886616;
    public static final int stringResource184 = 2131886617;
    public static final int stringResource185 = 2131886618;
    public static final int stringResource186 = 2131886619;
    public static final int stringResource187 = 2131886620;
    public static final int stringResource188 = 2131886621;
    public static final int stringResource189 = 2131886622;
    public static final int stringResource19 = 2131886452;
    public static final int stringResource190 = 2131886623;
    public static final int stringResource191 = 2131886624;
    public static final int stringResource192 = 2131886625;
    public static final int stringResource193 = 2131886626;
    public static final int stringResource194 = 2131886627;
    public static final int stringResource195 = 2131886628;
    public static final int stringResource196 = 2131886629;
    public static final int stringResource197 = 2131886630;
    public static final int stringResource198 = 2131886631;
    public static final int stringResource199 = 2131886632;
    /**
     * stringResource2 appears only after all of 100 through 199, because "2" sorts after "199" as
     * text. Its value, 2131886435, is still just two above the base.
     */
    public static final int stringResource2 = 2131886435;
    public static final int stringResource20 = 2131886453;
    public static final int stringResource200 = 2131886633;
    public static final int stringResource201 = 2131886634;
    public static final int stringResource202 = 2131886635;
    public static final int stringResource203 = 2131886636;
    public static final int stringResource204 = 2131886637;
    public static final int stringResource205 = 2131886638;
    public static final int stringResource206 = 2131886639;
    public static final int stringResource207 = 2131886640;
    public static final int stringResource208 = 2131886641;
    public static final int stringResource209 = 2131886642;
    public static final int stringResource21 = 2131886454;
    public static final int stringResource210 = 2131886643;
    public static final int stringResource211 = 2131886644;
    public static final int stringResource212 = 2131886645;
    public static final int stringResource213 = 2131886646;
    public static final int stringResource214 = 2131886647;
    public static final int stringResource215 = 2131886648;
    public static final int stringResource216 = 2131886649;
    public static final int stringResource217 = 2131886650;
    public static final int stringResource218 = 2131886651;
    public static final int stringResource219 = 2131886652;
    public static final int stringResource22 = 2131886455;
    public static final int stringResource220 = 2131886653;
    public static final int stringResource221 = 2131886654;
    public static final int stringResource222 = 2131886655;
    public static final int stringResource223 = 2131886656;
    public static final int stringResource224 = 2131886657;
    public static final int stringResource225 = 2131886658;
    public static final int stringResource226 = 2131886659;
    public static final int stringResource227 = 2131886660;
    public static final int stringResource228 = 2131886661;
    public static final int stringResource229 = 2131886662;
    public static final int stringResource23 = 2131886456;
    public static final int stringResource230 = 2131886663;
    public static final int stringResource231 = 2131886664;
    public static final int stringResource232 = 2131886665;
    public static final int stringResource233 = 2131886666;
    public static final int stringResource234 = 2131886667;
    public static final int stringResource235 = 2131886668;
    public static final int stringResource236 = 2131886669;
    public static final int stringResource237 = 2131886670;
    public static final int stringResource238 = 2131886671;
    public static final int stringResource239 = 2131886672;
    public static final int stringResource24 = 2131886457;
    public static final int stringResource240 = 2131886673;
    public static final int stringResource241 = 2131886674;
    public static final int stringResource242 = 2131886675;
    public static final int stringResource243 = 2131886676;
    public static final int stringResource244 = 2131886677;
    public static final int stringResource245 = 2131886678;
    public static final int stringResource246 = 2131886679;
    public static final int stringResource247 = 2131886680;
    public static final int stringResource248 = 2131886681;
    public static final int stringResource249 = 2131886682;
    public static final int stringResource25 = 2131886458;
    public static final int stringResource250 = 2131886683;
    public static final int stringResource251 = 2131886684;
    public static final int stringResource252 = 2131886685;
    public static final int stringResource253 = 2131886686;
    public static final int stringResource254 = 2131886687;
    public static final int stringResource255 = 2131886688;
    public static final int stringResource256 = 2131886689;
    public static final int stringResource257 = 2131886690;
    public static final int stringResource258 = 2131886691;
    public static final int stringResource259 = 2131886692;
    public static final int stringResource26 = 2131886459;
    public static final int stringResource260 = 2131886693;
    public static final int stringResource261 = 2131886694;
    public static final int stringResource262 = 2131886695;
    public static final int stringResource263 = 2131886696;
    public static final int stringResource264 = 2131886697;
    public static final int stringResource265 = 2131886698;
    public static final int stringResource266 = 2131886699;
    public static final int stringResource267 = 2131886700;
    public static final int stringResource268 = 2131886701;
    public static final int stringResource269 = 2131886702;
    public static final int stringResource27 = 2131886460;
    public static final int stringResource270 = 2131886703;
    public static final int stringResource271 = 2131886704;
    public static final int stringResource272 = 2131886705;
    public static final int stringResource273 = 2131886706;
    public static final int stringResource274 = 2131886707;
    public static final int stringResource275 = 2131886708;
    public static final int stringResource276 = 2131886709;
    public static final int stringResource277 = 2131886710;
    public static final int stringResource278 = 2131886711;
    public static final int stringResource279 = 2131886712;
    public static final int stringResource28 = 2131886461;
    public static final int stringResource280 = 2131886713;
    public static final int stringResource281 = 2131886714;
    public static final int stringResource282 = 2131886715;
    public static final int stringResource283 = 2131886716;
    public static final int stringResource284 = 2131886717;
    public static final int stringResource285 = 2131886718;
    public static final int stringResource286 = 2131886719;
    public static final int stringResource287 = 2131886720;
    public static final int stringResource288 = 2131886721;
    public static final int stringResource289 = 2131886722;
    public static final int stringResource29 = 2131886462;
    public static final int stringResource290 = 2131886723;
    public static final int stringResource291 = 2131886724;
    public static final int stringResource292 = 2131886725;
    public static final int stringResource293 = 2131886726;
    public static final int stringResource294 = 2131886727;
    public static final int stringResource295 = 2131886728;
    public static final int stringResource296 = 2131886729;
    public static final int stringResource297 = 2131886730;
    public static final int stringResource298 = 2131886731;
    /**
     * This is the highest suffix and the highest value: 2131886433 + 299 = 2131886732. That leaves
     * the top of the run far below the int limit of 2147483647, so the values stay positive.
     */
    public static final int stringResource299 = 2131886732;
    /**
     * The same ordering effect applies here: stringResource3 follows stringResource299 in the
     * listing, yet its value, 2131886436, is the fourth in the run rather than the last.
     */
    public static final int stringResource3 = 2131886436;
    public static final int stringResource30 = 2131886463;
    public static final int stringResource31 = 2131886464;
    public static final int stringResource32 = 2131886465;
    public static final int stringResource33 = 2131886466;
    public static final int stringResource34 = 2131886467;
    public static final int stringResource35 = 2131886468;
    public static final int stringResource36 = 2131886469;
    public static final int stringResource37 = 2131886470;
    public static final int stringResource38 = 2131886471;
    public static final int stringResource39 = 2131886472;
    public static final int stringResource4 = 2131886437;
    public static final int stringResource40 = 2131886473;
    public static final int stringResource41 = 2131886474;
    public static final int stringResource42 = 2131886475;
    public static final int stringResource43 = 2131886476;
    public static final int stringResource44 = 2131886477;
    public static final int stringResource45 = 2131886478;
    public static final int stringResource46 = 2131886479;
    public static final int stringResource47 = 2131886480;
    public static final int stringResource48 = 2131886481;
    public static final int stringResource49 = 2131886482;
    public static final int stringResource5 = 2131886438;
    public static final int stringResource50 = 2131886483;
    public static final int stringResource51 = 2131886484;
    public static final int stringResource52 = 2131886485;
    public static final int stringResource53 = 2131886486;
    public static final int stringResource54 = 2131886487;
    public static final int stringResource55 = 2131886488;
    public static final int stringResource56 = 2131886489;
    public static final int stringResource57 = 2131886490;
    public static final int stringResource58 = 2131886491;
    public static final int stringResource59 = 2131886492;
    public static final int stringResource6 = 2131886439;
    public static final int stringResource60 = 2131886493;
    public static final int stringResource61 = 2131886494;
    public static final int stringResource62 = 2131886495;
    public static final int stringResource63 = 2131886496;
    public static final int stringResource64 = 2131886497;
    public static final int stringResource65 = 2131886498;
    public static final int stringResource66 = 2131886499;
    public static final int stringResource67 = 2131886500;
    public static final int stringResource68 = 2131886501;
    public static final int stringResource69 = 2131886502;
    public static final int stringResource7 = 2131886440;
    public static final int stringResource70 = 2131886503;
    public static final int stringResource71 = 2131886504;
    public static final int stringResource72 = 2131886505;
    public static final int stringResource73 = 2131886506;
    public static final int stringResource74 = 2131886507;
    public static final int stringResource75 = 2131886508;
    public static final int stringResource76 = 2131886509;
    public static final int stringResource77 = 2131886510;
    public static final int stringResource78 = 2131886511;
    public static final int stringResource79 = 2131886512;
    public static final int stringResource8 = 2131886441;
    public static final int stringResource80 = 2131886513;
    public static final int stringResource81 = 2131886514;
    public static final int stringResource82 = 2131886515;
    public static final int stringResource83 = 2131886516;
    public static final int stringResource84 = 2131886517;
    public static final int stringResource85 = 2131886518;
    public static final int stringResource86 = 2131886519;
    public static final int stringResource87 = 2131886520;
    public static final int stringResource88 = 2131886521;
    public static final int stringResource89 = 2131886522;
    public static final int stringResource9 = 2131886442;
    public static final int stringResource90 = 2131886523;
    public static final int stringResource91 = 2131886524;
    public static final int stringResource92 = 2131886525;
    public static final int stringResource93 = 2131886526;
    public static final int stringResource94 = 2131886527;
    public static final int stringResource95 = 2131886528;
    public static final int stringResource96 = 2131886529;
    public static final int stringResource97 = 2131886530;
    public static final int stringResource98 = 2131886531;
    /**
     * This field comes last because "99" sorts last as text. Its value is 2131886433 + 99 =
     * 2131886532, one below stringResource100 near the top of the listing.
     */
    public static final int stringResource99 = 2131886532;

    /**
     * The private, empty constructor stops other classes from creating instances. Together with
     * final on the class, this leaves the type serving only as a holder of constants.
     */
    private R$string() {
    }
}
