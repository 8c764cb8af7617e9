/*
 * Maps names to fixed integer identifiers, stored as public static int fields in seven nested
 * holder classes: Attrs, Drawables, Ids, Dimens, Menus, Strings and Styles. Nothing is computed
 * here; callers just read a field such as Strings.C8nB0W. Many field names recur across the
 * holders and stand for unrelated values in each, so the enclosing class, not the name, selects
 * the value. The fields are not final, so they are read at run time rather than inlined into
 * callers, and any code with access can reassign them.
 */
package util.codec;

/* Resource identifiers, grouped by resource type. */
public final class Resources2 {
	/**
	 * Private and empty. Because Resources2 is also final, code outside it can neither create nor
	 * subclass it, so it only serves as a namespace for the nested holders and carries no instance
	 * state.
	 */
	private Resources2() {
	}

	/**
	 * Holds 216 fields whose values lie between 2131099675 and 2131100158. No other holder has a
	 * value in that range, so an attribute value can never equal a value from another group.
	 * Reading any field here for the first time runs this class's static initializer, which stores
	 * all 216 literals. That does not initialize Resources2 or any sibling holder, because each
	 * nested class is initialized on its own.
	 */
	public static  final class Attrs {
		/**
		 * The same name is also declared in Ids (2131362188), Dimens (2131427417) and Strings
		 * (2131820836). These are four separate variables, so assigning Attrs.AAH9TyHNkBoeyMKY_cF1
		 * changes none of the others. The name has no field in Menus, Styles or Drawables, so
		 * writing Menus.AAH9TyHNkBoeyMKY_cF1 does not compile.
		 */
		public static int AAH9TyHNkBoeyMKY_cF1 = 2131099857;
		public static int BEIRrC89qGCTsTBqGez = 2131100071;
		public static int BSbdGd4ndmdYD = 2131100149;
		public static int BfRY184R = 2131099784;
		public static int BzSQxjablms7t = 2131099866;
		public static int C3mX = 2131099863;
		/**
		 * The difference between holders for one name is not a fixed amount. C8nB0W is 2131099692
		 * here and 2131231080 in Drawables, a gap of 131388, while idfHkAizFAuKg1Ji gives
		 * 2131231073 − 2131099675 = 131398. So one group's value cannot be turned into another
		 * group's value by adding an offset. The field for the wanted group has to be read
		 * directly.
		 */
		public static int C8nB0W = 2131099692;
		public static int CIHcrFBbwpyi = 2131100154;
		public static int D2_49PGyE5mWk8xfVfL = 2131100013;
		public static int D4QspN3vVvv1ZM6J = 2131099870;
		public static int DCvGMzFqPsXres9 = 2131099837;
		public static int Dn1y2WMIi = 2131099886;
		public static int Dqr = 2131100132;
		public static int DsRdFba__vY1 = 2131099858;
		public static int Dw6VZdpKq = 2131100102;
		public static int DxLV = 2131099822;
		public static int E07dvGEvW_47npK3f = 2131100055;
		public static int E8T8PtLjl = 2131099752;
		public static int Ei = 2131100103;
		public static int F2lWPV8ZuwA = 2131100077;
		public static int FH81_ZIJHEDd45yUF = 2131099788;
		public static int Fv75RbcWhfkN0hc = 2131100080;
		public static int Fyfwf_xr90QqBCr2 = 2131100098;
		public static int G0tyLG5JrQs = 2131099819;
		public static int GF9WxsmDpV = 2131100134;
		public static int GOe002hAqj2LbY = 2131100082;
		public static int GjGR7Vq3ls8 = 2131099871;
		public static int H5HUaiEbMi6w0a9GPN = 2131099787;
		public static int HwxqwQnrIBHU7OqgnIGO = 2131100025;
		public static int Ifq9I3NPBshQH_n1bee = 2131099725;
		public static int Ih42ZxDWKzhcp = 2131100040;
		public static int IpWYbyTJN = 2131099962;
		public static int Iq = 2131099729;
		/**
		 * Ix7zQ6u5mKMlXEnue is one of nine names declared in every holder, Drawables included.
		 * Here its value is 2131099677, only two above the smallest attribute value, while fields
		 * declared just before and after it, such as Iq (2131099729) and J3XYTlvk3gz_X
		 * (2131100131), are far apart. This shows that neighbouring lines say nothing about
		 * neighbouring values.
		 */
		public static int Ix7zQ6u5mKMlXEnue = 2131099677;
		public static int J3XYTlvk3gz_X = 2131100131;
		public static int Jhv3RAsEr9 = 2131100111;
		public static int KKxIqos = 2131099887;
		public static int KUKGz89qjv72 = 2131099786;
		public static int K_VDkJGrpgAk2b0uWYe_ = 2131099964;
		public static int KrnZH0BFMATJYTcC = 2131099805;
		public static int LB = 2131100044;
		public static int LNnRbsr8 = 2131099998;
		public static int LeuaqF3V0 = 2131100128;
		public static int LitkjK7R9ZIHOs9tCOm = 2131100079;
		public static int LmtzqiqC8xSFEZtF57 = 2131100073;
		public static int LrvYYoKpSQa7dK = 2131099754;
		public static int M3mzBuL = 2131100049;
		public static int MRazGucVM2NuaKBVN = 2131099731;
		public static int N2WQLwpxhtA = 2131100061;
		public static int NNCDkJUvvgX = 2131099762;
		public static int NheZP3tG2 = 2131099885;
		public static int O8Y2C = 2131099844;
		public static int ONvZPlz = 2131100029;
		public static int ORyNJ4 = 2131099961;
		public static int Ol7Z = 2131099966;
		public static int Oq8s3os3FhSKSFUWlRq = 2131099840;
		public static int Oy1V6 = 2131099999;
		public static int P3roqIx0 = 2131099867;
		public static int PA3usqznLuLwT_c5Mv = 2131099719;
		public static int PHDHpSD4jTGD2jgau = 2131099872;
		public static int Pwa3AWb_mM9hxC = 2131100084;
		public static int PzLEIalMxR_B = 2131100050;
		public static int PziVz1jRN = 2131100027;
		public static int Q85JduOuKIT8p_VXQ = 2131099761;
		public static int QAyZ9L = 2131099728;
		public static int QKgN1dOyHJ5jhxPuEzg = 2131099828;
		public static int Qi0vz0cTa9T = 2131100028;
		public static int Qwd = 2131100150;
		public static int R6LPhmNSFsU = 2131099689;
		public static int RC = 2131100112;
		public static int R_UmDuuGqycyVRAD = 2131099838;
		public static int RoMh4sQUY5qHVpA = 2131099806;
		public static int SIlLqspzAoNwMVb9lV2 = 2131099878;
		public static int SKeS8jQvB = 2131100047;
		public static int SKrYD = 2131100063;
		public static int SXg_xfz = 2131100006;
		public static int Spspj8bqER = 2131099877;
		public static int Srj9MjFw = 2131099726;
		public static int SzKgQuWT1HRXPwuwmc = 2131099846;
		public static int TXnR = 2131099753;
		public static int TmffL3MYijkIuj = 2131099715;
		/**
		 * U7W_N8y is also present in all seven holders. Its values are 2131099676 here, 2131231074
		 * in Drawables, 2131361870 in Ids, 2131427331 in Dimens, 2131558592 in Menus, 2131820756
		 * in Strings and 2131886545 in Styles. In every group except Ids and Strings it sits
		 * exactly one above idfHkAizFAuKg1Ji, but that relation is only observed, not enforced.
		 */
		public static int U7W_N8y = 2131099676;
		public static int Ug7nD3vHyVNroab1 = 2131100083;
		public static int UrhZ00_ = 2131100088;
		public static int UvqtINCah5zuiCIu24_ = 2131100151;
		public static int V1tMDc = 2131099716;
		public static int VCcKCW = 2131099797;
		public static int VLv6 = 2131099850;
		public static int VPpKouwNCR = 2131100023;
		public static int VXcovHlgAIJz9vv2 = 2131099688;
		public static int WLrUj = 2131099798;
		public static int WS = 2131100086;
		public static int XAwCIxS1GD = 2131100108;
		public static int XNzmssFp = 2131099820;
		public static int Xo3BJs8X1GbTm8K5 = 2131100072;
		public static int Xu9KY = 2131099847;
		public static int YBzma88 = 2131100060;
		public static int YeAKHrct1GyS = 2131100099;
		public static int YzHq1C407OuA = 2131100051;
		public static int ZOnhfYMxW8s = 2131099824;
		public static int ZjS = 2131099888;
		public static int Zw = 2131099783;
		public static int a3c = 2131099875;
		public static int a52rp823Zuk = 2131100009;
		public static int aEV8MRCh_0QA = 2131099868;
		public static int aVXPTFk = 2131099759;
		public static int a_i153sL4RKxLFAu = 2131099718;
		public static int acS2kPeokMa0m_0RPr6g = 2131100109;
		public static int adFvZTDcNdIJkyTCtXcj = 2131099839;
		public static int ak = 2131100133;
		public static int bRmgNQvbqJG_IsCNTw = 2131099873;
		public static int bzglEqTvXWs = 2131099758;
		public static int c44deB1 = 2131099756;
		public static int cPyhqhbGl1une_r = 2131100069;
		public static int cZoRluQ0Ne = 2131100074;
		public static int cfg2ugofW7Uskg = 2131100014;
		public static int d8iavlhtyIzwBF0 = 2131099859;
		public static int dBZppGrTOgqdIhsSCj = 2131100070;
		public static int dM = 2131099763;
		public static int dX0koRPZ = 2131099853;
		public static int d_ = 2131099843;
		public static int e8aSssbobAXPkD_ = 2131099757;
		public static int ef6y0PDuNYrfGWv5bbHQ = 2131099864;
		public static int euTn4Rw90Cr2aOPZP2 = 2131100129;
		public static int ewekG_OO = 2131099760;
		public static int fGp = 2131099968;
		public static int fKIippMJc0Z9xf8P = 2131099686;
		public static int fQjh7IThaHTFa = 2131100153;
		public static int fdw26I1EFhPZh = 2131099882;
		public static int g34u7 = 2131099851;
		public static int gEsS7Mfn30gCs = 2131100089;
		public static int gNjQI5v2_5ug = 2131099884;
		public static int gVBSk_zccOizZ = 2131099869;
		public static int ge = 2131099854;
		public static int geR = 2131099967;
		public static int ggMfpuY = 2131100007;
		public static int h5lY8wy3i = 2131099965;
		public static int h98sYEC44bIbC9lfr = 2131099807;
		public static int hCbYYxqD8H = 2131100097;
		public static int hKm4iDhs = 2131099808;
		public static int hh4nrsdvkUoDu0TiL = 2131100078;
		public static int hm1u9hLLv2Xa = 2131100152;
		public static int i3QT6YGIDJP7Ahj = 2131099780;
		public static int iFW2N6oahldxw = 2131100130;
		public static int iLVP7JwImiZL = 2131100030;
		public static int iR = 2131100026;
		/**
		 * idfHkAizFAuKg1Ji holds the smallest value in every one of the seven holders: 2131099675
		 * here, down to 2131886544 in Styles. Code that needs the lower bound of a group can read
		 * it from this field, as long as no one reassigns the field or adds a smaller literal.
		 */
		public static int idfHkAizFAuKg1Ji = 2131099675;
		public static int if6a9 = 2131100043;
		/**
		 * jIJRQjeehW is declared here (2131100155), in Dimens (2131427564) and in Strings
		 * (2131820967), but not in Ids. So Ids.jIJRQjeehW does not compile. The same holds for
		 * mhQftOt5xI12ECJLfeSL and t98KSuj, which account for three of the four names Attrs has
		 * and Ids lacks.
		 */
		public static int jIJRQjeehW = 2131100155;
		public static int jgmeTO2ggUCD1K04N = 2131100062;
		public static int kU3Cpu95tURc7N_kwZ = 2131100081;
		public static int kaIyW8bH61KLFb7I = 2131099883;
		/**
		 * kat3_eFrc7iJjXv, kjSQqfuK9ogciHw2aMkO and koR1_3zwfZN8f1fuWL are declared in that order
		 * but hold 2131100058, 2131100057 and 2131100056. Declaration order follows the names, not
		 * the values. A loop over the fields in source or reflection order therefore does not
		 * visit values in ascending order.
		 */
		public static int kat3_eFrc7iJjXv = 2131100058;
		public static int kjSQqfuK9ogciHw2aMkO = 2131100057;
		public static int koR1_3zwfZN8f1fuWL = 2131100056;
		public static int kyXQ = 2131099963;
		public static int l7LsCyYecBFhqS = 2131099717;
		public static int lduKkEVcJkOUWImkggT = 2131099782;
		public static int ls6wkVPA = 2131100005;
		public static int mEQk060MT = 2131100068;
		public static int mT5JHHcMnJRq0R3 = 2131100045;
		public static int mW44Pws4ldBWEm = 2131100104;
		public static int mhQftOt5xI12ECJLfeSL = 2131100156;
		public static int mhqtBUTSPEXsWY = 2131099727;
		public static int mm_w8Dx = 2131099842;
		public static int nFmdqnpynAEpSK8E = 2131099687;
		public static int nHA_aVj0M = 2131099862;
		public static int nmH0ZxEByh = 2131099750;
		public static int noWYTN1h = 2131099800;
		public static int oAA3T4uZ3RU_H = 2131099876;
		public static int oXfpamWVLk = 2131100012;
		public static int odmMr1W_vvSRP = 2131099720;
		public static int oi852B6LFZATx = 2131099845;
		/**
		 * oldBT2D8FS9 holds the largest attribute value, 2131100158. Apart from here, it is
		 * declared only in Strings (2131820970), not in Ids or Dimens. That explains why Dimens
		 * has one field fewer than Attrs and Ids four fewer.
		 */
		public static int oldBT2D8FS9 = 2131100158;
		public static int p144OT7fP = 2131099823;
		public static int pK = 2131099781;
		public static int pSbNHY = 2131099821;
		public static int ph7Ypbew2yjXu1bI = 2131100000;
		public static int q00ATIc8RPq8n_K66Tv = 2131100075;
		public static int q_bKMoMAFUfA26lA8 = 2131100041;
		public static int qe3EJ6 = 2131100107;
		public static int qgPj0dn = 2131100087;
		public static int qnnxYBuY766 = 2131100024;
		public static int qzWJdt = 2131100001;
		public static int rXFNkTs4U4ODk2O = 2131099785;
		public static int rxJc7 = 2131100046;
		public static int s1pK = 2131100008;
		public static int sRY1Xb1 = 2131099733;
		public static int sj1TE = 2131099730;
		public static int sqOE3 = 2131099799;
		/**
		 * t98KSuj also has a Dimens counterpart (2131427566), which is the largest value in that
		 * holder. Here it is one below oldBT2D8FS9, so the two largest attribute values belong to
		 * names that Ids does not declare.
		 */
		public static int t98KSuj = 2131100157;
		public static int tIylNaY0B2vmHP2dWnj = 2131099856;
		public static int tbnkJVYGFQ9PXgZ = 2131100039;
		public static int uEy4 = 2131100016;
		public static int uFG9Tax = 2131100059;
		public static int uXW3kBV2R = 2131099841;
		public static int u_ = 2131099879;
		public static int ud8l = 2131099751;
		public static int uhwq1fDp5_bc89N = 2131099827;
		public static int ulTuLg54fMIZQpk = 2131099865;
		public static int vOwBJIDopk = 2131100042;
		public static int voZU3O = 2131099852;
		public static int vzL8sT = 2131100085;
		public static int wP2vqDPy38CPO = 2131100135;
		public static int wfGTS1NxzkbQ080ngGpm = 2131099745;
		public static int x1zH = 2131100015;
		public static int xHxrUS = 2131100076;
		public static int xfqTPhBonnGcmaxb3eo = 2131100052;
		public static int y9DyUs2TGkBl2qm_xV = 2131099747;
		public static int yfnjQTkG = 2131100011;
		public static int yuKy_9K6v32A9qdwAe = 2131099874;
		public static int yyoyMVH9s = 2131099746;
		public static int zThjg = 2131100110;
		public static int zV5nVN = 2131099755;
		public static int zhnA01TNzlbngq = 2131099880;
		public static int zoAqi0Vdg6 = 2131100096;

		/**
		 * Private, yet Java lets code anywhere inside Resources2 call a nested class's private
		 * constructor, so the restriction only applies to other top-level classes. Creating an
		 * instance would give nothing beyond the static fields anyway, since the holder has no
		 * instance fields.
		 */
		private Attrs() {
		}
	}

	/**
	 * The smallest holder, with nine fields. Each of its names is also declared in every other
	 * holder, making them the names shared by all seven groups. Its values run from 2131231073 to
	 * 2131231090, a range that overlaps no other holder.
	 */
	public static final class Drawables {
		/**
		 * C8nB0W is the largest of the eight consecutive values 2131231073 through 2131231080. The
		 * other seven are idfHkAizFAuKg1Ji, U7W_N8y, Ix7zQ6u5mKMlXEnue, fKIippMJc0Z9xf8P,
		 * nFmdqnpynAEpSK8E, VXcovHlgAIJz9vv2 and R6LPhmNSFsU, in ascending value order.
		 */
		public static int C8nB0W = 2131231080;
		public static int Ix7zQ6u5mKMlXEnue = 2131231075;
		public static int R6LPhmNSFsU = 2131231079;
		/**
		 * At 2131231090 this value lies ten above the next largest, 2131231080. So the holder's
		 * values are not one unbroken run: nine fields span 18 possible values. Code that needs
		 * the number of fields cannot compute it as maximum minus minimum plus one.
		 */
		public static int TmffL3MYijkIuj = 2131231090;
		public static int U7W_N8y = 2131231074;
		public static int VXcovHlgAIJz9vv2 = 2131231078;
		public static int fKIippMJc0Z9xf8P = 2131231076;
		public static int idfHkAizFAuKg1Ji = 2131231073;
		public static int nFmdqnpynAEpSK8E = 2131231077;

		private Drawables() {
		}
	}

	/**
	 * Holds 212 fields with values from 2131361803 to 2131362820. That span of 1018 values is much
	 * wider than the field count, so most integers in the range belong to no field. Every name
	 * here also appears in Attrs, but four Attrs names are missing: jIJRQjeehW,
	 * mhQftOt5xI12ECJLfeSL, oldBT2D8FS9 and t98KSuj.
	 */
	public static final class Ids {
		public static int AAH9TyHNkBoeyMKY_cF1 = 2131362188;
		public static int BEIRrC89qGCTsTBqGez = 2131362672;
		public static int BSbdGd4ndmdYD = 2131362811;
		public static int BfRY184R = 2131362041;
		public static int BzSQxjablms7t = 2131362206;
		public static int C3mX = 2131362202;
		public static int C8nB0W = 2131361950;
		/**
		 * CIHcrFBbwpyi holds the largest value in this holder, 2131362820. Its Attrs counterpart,
		 * 2131100154, is not the largest there, so the rank of a name within one group does not
		 * carry over to another.
		 */
		public static int CIHcrFBbwpyi = 2131362820;
		public static int D2_49PGyE5mWk8xfVfL = 2131362547;
		public static int D4QspN3vVvv1ZM6J = 2131362213;
		public static int DCvGMzFqPsXres9 = 2131362110;
		public static int Dn1y2WMIi = 2131362286;
		public static int Dqr = 2131362793;
		public static int DsRdFba__vY1 = 2131362189;
		public static int Dw6VZdpKq = 2131362749;
		public static int DxLV = 2131362077;
		public static int E07dvGEvW_47npK3f = 2131362636;
		public static int E8T8PtLjl = 2131361998;
		public static int Ei = 2131362751;
		public static int F2lWPV8ZuwA = 2131362688;
		public static int FH81_ZIJHEDd45yUF = 2131362045;
		public static int Fv75RbcWhfkN0hc = 2131362706;
		public static int Fyfwf_xr90QqBCr2 = 2131362739;
		public static int G0tyLG5JrQs = 2131362068;
		public static int GF9WxsmDpV = 2131362807;
		public static int GOe002hAqj2LbY = 2131362710;
		public static int GjGR7Vq3ls8 = 2131362214;
		public static int H5HUaiEbMi6w0a9GPN = 2131362044;
		public static int HwxqwQnrIBHU7OqgnIGO = 2131362571;
		public static int Ifq9I3NPBshQH_n1bee = 2131361972;
		public static int Ih42ZxDWKzhcp = 2131362598;
		public static int IpWYbyTJN = 2131362292;
		public static int Iq = 2131361978;
		public static int Ix7zQ6u5mKMlXEnue = 2131361873;
		public static int J3XYTlvk3gz_X = 2131362788;
		public static int Jhv3RAsEr9 = 2131362777;
		public static int KKxIqos = 2131362289;
		public static int KUKGz89qjv72 = 2131362043;
		public static int K_VDkJGrpgAk2b0uWYe_ = 2131362297;
		public static int KrnZH0BFMATJYTcC = 2131362063;
		public static int LB = 2131362603;
		public static int LNnRbsr8 = 2131362314;
		public static int LeuaqF3V0 = 2131362781;
		public static int LitkjK7R9ZIHOs9tCOm = 2131362705;
		public static int LmtzqiqC8xSFEZtF57 = 2131362675;
		public static int LrvYYoKpSQa7dK = 2131362010;
		public static int M3mzBuL = 2131362614;
		public static int MRazGucVM2NuaKBVN = 2131361983;
		public static int N2WQLwpxhtA = 2131362659;
		public static int NNCDkJUvvgX = 2131362029;
		public static int NheZP3tG2 = 2131362266;
		public static int O8Y2C = 2131362124;
		public static int ONvZPlz = 2131362591;
		public static int ORyNJ4 = 2131362291;
		public static int Ol7Z = 2131362303;
		public static int Oq8s3os3FhSKSFUWlRq = 2131362117;
		public static int Oy1V6 = 2131362315;
		public static int P3roqIx0 = 2131362207;
		public static int PA3usqznLuLwT_c5Mv = 2131361968;
		public static int PHDHpSD4jTGD2jgau = 2131362222;
		public static int Pwa3AWb_mM9hxC = 2131362712;
		public static int PzLEIalMxR_B = 2131362628;
		public static int PziVz1jRN = 2131362586;
		public static int Q85JduOuKIT8p_VXQ = 2131362026;
		public static int QAyZ9L = 2131361976;
		public static int QKgN1dOyHJ5jhxPuEzg = 2131362109;
		public static int Qi0vz0cTa9T = 2131362589;
		public static int Qwd = 2131362813;
		public static int R6LPhmNSFsU = 2131361923;
		public static int RC = 2131362779;
		public static int R_UmDuuGqycyVRAD = 2131362115;
		public static int RoMh4sQUY5qHVpA = 2131362064;
		public static int SIlLqspzAoNwMVb9lV2 = 2131362232;
		public static int SKeS8jQvB = 2131362612;
		public static int SKrYD = 2131362661;
		public static int SXg_xfz = 2131362514;
		public static int Spspj8bqER = 2131362231;
		public static int Srj9MjFw = 2131361973;
		public static int SzKgQuWT1HRXPwuwmc = 2131362126;
		public static int TXnR = 2131362008;
		public static int TmffL3MYijkIuj = 2131361953;
		public static int U7W_N8y = 2131361870;
		public static int Ug7nD3vHyVNroab1 = 2131362711;
		public static int UrhZ00_ = 2131362718;
		public static int UvqtINCah5zuiCIu24_ = 2131362814;
		public static int V1tMDc = 2131361958;
		public static int VCcKCW = 2131362049;
		public static int VLv6 = 2131362179;
		public static int VPpKouwNCR = 2131362564;
		public static int VXcovHlgAIJz9vv2 = 2131361921;
		public static int WLrUj = 2131362052;
		public static int WS = 2131362716;
		public static int XAwCIxS1GD = 2131362760;
		public static int XNzmssFp = 2131362069;
		public static int Xo3BJs8X1GbTm8K5 = 2131362673;
		public static int Xu9KY = 2131362178;
		public static int YBzma88 = 2131362658;
		public static int YeAKHrct1GyS = 2131362748;
		public static int YzHq1C407OuA = 2131362634;
		public static int ZOnhfYMxW8s = 2131362079;
		public static int ZjS = 2131362290;
		public static int Zw = 2131362040;
		public static int a3c = 2131362229;
		public static int a52rp823Zuk = 2131362519;
		public static int aEV8MRCh_0QA = 2131362209;
		public static int aVXPTFk = 2131362018;
		public static int a_i153sL4RKxLFAu = 2131361967;
		public static int acS2kPeokMa0m_0RPr6g = 2131362768;
		public static int adFvZTDcNdIJkyTCtXcj = 2131362116;
		public static int ak = 2131362805;
		public static int bRmgNQvbqJG_IsCNTw = 2131362224;
		public static int bzglEqTvXWs = 2131362016;
		public static int c44deB1 = 2131362014;
		public static int cPyhqhbGl1une_r = 2131362669;
		public static int cZoRluQ0Ne = 2131362676;
		public static int cfg2ugofW7Uskg = 2131362553;
		public static int d8iavlhtyIzwBF0 = 2131362193;
		public static int dBZppGrTOgqdIhsSCj = 2131362670;
		public static int dM = 2131362030;
		public static int dX0koRPZ = 2131362182;
		public static int d_ = 2131362123;
		public static int e8aSssbobAXPkD_ = 2131362015;
		public static int ef6y0PDuNYrfGWv5bbHQ = 2131362204;
		public static int euTn4Rw90Cr2aOPZP2 = 2131362786;
		public static int ewekG_OO = 2131362023;
		public static int fGp = 2131362312;
		public static int fKIippMJc0Z9xf8P = 2131361916;
		public static int fQjh7IThaHTFa = 2131362818;
		public static int fdw26I1EFhPZh = 2131362235;
		public static int g34u7 = 2131362180;
		public static int gEsS7Mfn30gCs = 2131362720;
		public static int gNjQI5v2_5ug = 2131362257;
		public static int gVBSk_zccOizZ = 2131362210;
		public static int ge = 2131362183;
		public static int geR = 2131362304;
		public static int ggMfpuY = 2131362515;
		public static int h5lY8wy3i = 2131362298;
		public static int h98sYEC44bIbC9lfr = 2131362066;
		public static int hCbYYxqD8H = 2131362738;
		public static int hKm4iDhs = 2131362067;
		public static int hh4nrsdvkUoDu0TiL = 2131362689;
		public static int hm1u9hLLv2Xa = 2131362815;
		public static int i3QT6YGIDJP7Ahj = 2131362033;
		public static int iFW2N6oahldxw = 2131362787;
		public static int iLVP7JwImiZL = 2131362592;
		public static int iR = 2131362577;
		/**
		 * The smallest value here, 2131361803, sits 67 below the next one, U7W_N8y at 2131361870.
		 * A range check from this value upward admits 66 integers that no field holds.
		 */
		public static int idfHkAizFAuKg1Ji = 2131361803;
		public static int if6a9 = 2131362602;
		public static int jgmeTO2ggUCD1K04N = 2131362660;
		public static int kU3Cpu95tURc7N_kwZ = 2131362709;
		public static int kaIyW8bH61KLFb7I = 2131362255;
		public static int kat3_eFrc7iJjXv = 2131362656;
		public static int kjSQqfuK9ogciHw2aMkO = 2131362653;
		public static int koR1_3zwfZN8f1fuWL = 2131362652;
		public static int kyXQ = 2131362293;
		public static int l7LsCyYecBFhqS = 2131361963;
		public static int lduKkEVcJkOUWImkggT = 2131362039;
		public static int ls6wkVPA = 2131362513;
		public static int mEQk060MT = 2131362663;
		public static int mT5JHHcMnJRq0R3 = 2131362608;
		public static int mW44Pws4ldBWEm = 2131362754;
		public static int mhqtBUTSPEXsWY = 2131361974;
		public static int mm_w8Dx = 2131362122;
		public static int nFmdqnpynAEpSK8E = 2131361917;
		public static int nHA_aVj0M = 2131362197;
		public static int nmH0ZxEByh = 2131361996;
		public static int noWYTN1h = 2131362060;
		public static int oAA3T4uZ3RU_H = 2131362230;
		public static int oXfpamWVLk = 2131362544;
		public static int odmMr1W_vvSRP = 2131361971;
		public static int oi852B6LFZATx = 2131362125;
		public static int p144OT7fP = 2131362078;
		public static int pK = 2131362037;
		public static int pSbNHY = 2131362073;
		public static int ph7Ypbew2yjXu1bI = 2131362316;
		public static int q00ATIc8RPq8n_K66Tv = 2131362677;
		public static int q_bKMoMAFUfA26lA8 = 2131362599;
		public static int qe3EJ6 = 2131362759;
		public static int qgPj0dn = 2131362717;
		public static int qnnxYBuY766 = 2131362566;
		public static int qzWJdt = 2131362506;
		public static int rXFNkTs4U4ODk2O = 2131362042;
		public static int rxJc7 = 2131362611;
		public static int s1pK = 2131362517;
		public static int sRY1Xb1 = 2131361986;
		public static int sj1TE = 2131361981;
		public static int sqOE3 = 2131362054;
		public static int tIylNaY0B2vmHP2dWnj = 2131362187;
		public static int tbnkJVYGFQ9PXgZ = 2131362594;
		public static int uEy4 = 2131362562;
		public static int uFG9Tax = 2131362657;
		public static int uXW3kBV2R = 2131362119;
		public static int u_ = 2131362233;
		public static int ud8l = 2131361997;
		public static int uhwq1fDp5_bc89N = 2131362098;
		public static int ulTuLg54fMIZQpk = 2131362205;
		public static int vOwBJIDopk = 2131362600;
		public static int voZU3O = 2131362181;
		public static int vzL8sT = 2131362715;
		public static int wP2vqDPy38CPO = 2131362808;
		public static int wfGTS1NxzkbQ080ngGpm = 2131361987;
		public static int x1zH = 2131362561;
		public static int xHxrUS = 2131362678;
		public static int xfqTPhBonnGcmaxb3eo = 2131362635;
		public static int y9DyUs2TGkBl2qm_xV = 2131361995;
		public static int yfnjQTkG = 2131362524;
		public static int yuKy_9K6v32A9qdwAe = 2131362228;
		public static int yyoyMVH9s = 2131361994;
		public static int zThjg = 2131362769;
		public static int zV5nVN = 2131362013;
		public static int zhnA01TNzlbngq = 2131362234;
		public static int zoAqi0Vdg6 = 2131362721;

		private Ids() {
		}
	}

	/**
	 * Holds 215 fields with values from 2131427330 to 2131427566, a range that overlaps neither
	 * Ids below it nor Menus above it. Among the Attrs names it includes jIJRQjeehW,
	 * mhQftOt5xI12ECJLfeSL and t98KSuj, yet it lacks oldBT2D8FS9. Code that pairs an attribute
	 * with a dimension by name therefore has one Attrs name with no Dimens partner.
	 */
	public static final class Dimens {
		public static int AAH9TyHNkBoeyMKY_cF1 = 2131427417;
		public static int BEIRrC89qGCTsTBqGez = 2131427517;
		public static int BSbdGd4ndmdYD = 2131427558;
		public static int BfRY184R = 2131427376;
		public static int BzSQxjablms7t = 2131427424;
		public static int C3mX = 2131427421;
		public static int C8nB0W = 2131427339;
		public static int CIHcrFBbwpyi = 2131427563;
		public static int D2_49PGyE5mWk8xfVfL = 2131427480;
		public static int D4QspN3vVvv1ZM6J = 2131427429;
		public static int DCvGMzFqPsXres9 = 2131427398;
		public static int Dn1y2WMIi = 2131427444;
		public static int Dqr = 2131427554;
		public static int DsRdFba__vY1 = 2131427418;
		public static int Dw6VZdpKq = 2131427541;
		public static int DxLV = 2131427393;
		public static int E07dvGEvW_47npK3f = 2131427505;
		public static int E8T8PtLjl = 2131427359;
		public static int Ei = 2131427542;
		public static int F2lWPV8ZuwA = 2131427523;
		public static int FH81_ZIJHEDd45yUF = 2131427381;
		public static int Fv75RbcWhfkN0hc = 2131427526;
		public static int Fyfwf_xr90QqBCr2 = 2131427539;
		public static int G0tyLG5JrQs = 2131427390;
		public static int GF9WxsmDpV = 2131427556;
		public static int GOe002hAqj2LbY = 2131427528;
		public static int GjGR7Vq3ls8 = 2131427430;
		public static int H5HUaiEbMi6w0a9GPN = 2131427379;
		public static int HwxqwQnrIBHU7OqgnIGO = 2131427486;
		public static int Ifq9I3NPBshQH_n1bee = 2131427346;
		public static int Ih42ZxDWKzhcp = 2131427493;
		public static int IpWYbyTJN = 2131427448;
		public static int Iq = 2131427350;
		public static int Ix7zQ6u5mKMlXEnue = 2131427332;
		public static int J3XYTlvk3gz_X = 2131427553;
		public static int Jhv3RAsEr9 = 2131427548;
		public static int KKxIqos = 2131427445;
		public static int KUKGz89qjv72 = 2131427378;
		public static int K_VDkJGrpgAk2b0uWYe_ = 2131427450;
		public static int KrnZH0BFMATJYTcC = 2131427386;
		public static int LB = 2131427497;
		public static int LNnRbsr8 = 2131427455;
		public static int LeuaqF3V0 = 2131427550;
		public static int LitkjK7R9ZIHOs9tCOm = 2131427525;
		public static int LmtzqiqC8xSFEZtF57 = 2131427519;
		public static int LrvYYoKpSQa7dK = 2131427361;
		public static int M3mzBuL = 2131427501;
		public static int MRazGucVM2NuaKBVN = 2131427352;
		public static int N2WQLwpxhtA = 2131427511;
		public static int NNCDkJUvvgX = 2131427370;
		public static int NheZP3tG2 = 2131427443;
		public static int O8Y2C = 2131427405;
		public static int ONvZPlz = 2131427490;
		public static int ORyNJ4 = 2131427447;
		public static int Ol7Z = 2131427452;
		public static int Oq8s3os3FhSKSFUWlRq = 2131427401;
		public static int Oy1V6 = 2131427456;
		public static int P3roqIx0 = 2131427425;
		public static int PA3usqznLuLwT_c5Mv = 2131427344;
		public static int PHDHpSD4jTGD2jgau = 2131427431;
		public static int Pwa3AWb_mM9hxC = 2131427530;
		public static int PzLEIalMxR_B = 2131427502;
		public static int PziVz1jRN = 2131427488;
		public static int Q85JduOuKIT8p_VXQ = 2131427369;
		public static int QAyZ9L = 2131427349;
		public static int QKgN1dOyHJ5jhxPuEzg = 2131427397;
		public static int Qi0vz0cTa9T = 2131427489;
		public static int Qwd = 2131427559;
		public static int R6LPhmNSFsU = 2131427338;
		public static int RC = 2131427549;
		public static int R_UmDuuGqycyVRAD = 2131427399;
		public static int RoMh4sQUY5qHVpA = 2131427387;
		public static int SIlLqspzAoNwMVb9lV2 = 2131427437;
		public static int SKeS8jQvB = 2131427500;
		public static int SKrYD = 2131427513;
		public static int SXg_xfz = 2131427460;
		public static int Spspj8bqER = 2131427436;
		public static int Srj9MjFw = 2131427347;
		public static int SzKgQuWT1HRXPwuwmc = 2131427409;
		public static int TXnR = 2131427360;
		public static int TmffL3MYijkIuj = 2131427340;
		public static int U7W_N8y = 2131427331;
		public static int Ug7nD3vHyVNroab1 = 2131427529;
		public static int UrhZ00_ = 2131427535;
		public static int UvqtINCah5zuiCIu24_ = 2131427560;
		public static int V1tMDc = 2131427341;
		public static int VCcKCW = 2131427382;
		public static int VLv6 = 2131427411;
		public static int VPpKouwNCR = 2131427484;
		public static int VXcovHlgAIJz9vv2 = 2131427337;
		public static int WLrUj = 2131427383;
		public static int WS = 2131427533;
		public static int XAwCIxS1GD = 2131427545;
		public static int XNzmssFp = 2131427391;
		public static int Xo3BJs8X1GbTm8K5 = 2131427518;
		public static int Xu9KY = 2131427410;
		public static int YBzma88 = 2131427510;
		public static int YeAKHrct1GyS = 2131427540;
		public static int YzHq1C407OuA = 2131427503;
		public static int ZOnhfYMxW8s = 2131427395;
		public static int ZjS = 2131427446;
		public static int Zw = 2131427375;
		public static int a3c = 2131427434;
		public static int a52rp823Zuk = 2131427477;
		public static int aEV8MRCh_0QA = 2131427426;
		public static int aVXPTFk = 2131427367;
		public static int a_i153sL4RKxLFAu = 2131427343;
		public static int acS2kPeokMa0m_0RPr6g = 2131427546;
		public static int adFvZTDcNdIJkyTCtXcj = 2131427400;
		public static int ak = 2131427555;
		public static int bRmgNQvbqJG_IsCNTw = 2131427432;
		public static int bzglEqTvXWs = 2131427366;
		public static int c44deB1 = 2131427364;
		public static int cPyhqhbGl1une_r = 2131427515;
		public static int cZoRluQ0Ne = 2131427520;
		public static int cfg2ugofW7Uskg = 2131427481;
		public static int d8iavlhtyIzwBF0 = 2131427419;
		public static int dBZppGrTOgqdIhsSCj = 2131427516;
		public static int dM = 2131427371;
		public static int dX0koRPZ = 2131427414;
		public static int d_ = 2131427404;
		public static int e8aSssbobAXPkD_ = 2131427365;
		public static int ef6y0PDuNYrfGWv5bbHQ = 2131427422;
		public static int euTn4Rw90Cr2aOPZP2 = 2131427551;
		public static int ewekG_OO = 2131427368;
		public static int fGp = 2131427454;
		public static int fKIippMJc0Z9xf8P = 2131427335;
		public static int fQjh7IThaHTFa = 2131427562;
		public static int fdw26I1EFhPZh = 2131427440;
		public static int g34u7 = 2131427412;
		public static int gEsS7Mfn30gCs = 2131427536;
		public static int gNjQI5v2_5ug = 2131427442;
		public static int gVBSk_zccOizZ = 2131427427;
		public static int ge = 2131427415;
		public static int geR = 2131427453;
		public static int ggMfpuY = 2131427461;
		public static int h5lY8wy3i = 2131427451;
		public static int h98sYEC44bIbC9lfr = 2131427388;
		public static int hCbYYxqD8H = 2131427538;
		public static int hKm4iDhs = 2131427389;
		public static int hh4nrsdvkUoDu0TiL = 2131427524;
		public static int hm1u9hLLv2Xa = 2131427561;
		public static int i3QT6YGIDJP7Ahj = 2131427372;
		public static int iFW2N6oahldxw = 2131427552;
		public static int iLVP7JwImiZL = 2131427491;
		public static int iR = 2131427487;
		public static int idfHkAizFAuKg1Ji = 2131427330;
		public static int if6a9 = 2131427496;
		/**
		 * jIJRQjeehW, mhQftOt5xI12ECJLfeSL and t98KSuj hold 2131427564, 2131427565 and 2131427566,
		 * the three largest values in this holder. In Attrs, the same three names hold 2131100155
		 * to 2131100157.
		 */
		public static int jIJRQjeehW = 2131427564;
		public static int jgmeTO2ggUCD1K04N = 2131427512;
		public static int kU3Cpu95tURc7N_kwZ = 2131427527;
		public static int kaIyW8bH61KLFb7I = 2131427441;
		public static int kat3_eFrc7iJjXv = 2131427508;
		public static int kjSQqfuK9ogciHw2aMkO = 2131427507;
		public static int koR1_3zwfZN8f1fuWL = 2131427506;
		public static int kyXQ = 2131427449;
		public static int l7LsCyYecBFhqS = 2131427342;
		public static int lduKkEVcJkOUWImkggT = 2131427374;
		public static int ls6wkVPA = 2131427459;
		public static int mEQk060MT = 2131427514;
		public static int mT5JHHcMnJRq0R3 = 2131427498;
		public static int mW44Pws4ldBWEm = 2131427543;
		public static int mhQftOt5xI12ECJLfeSL = 2131427565;
		public static int mhqtBUTSPEXsWY = 2131427348;
		public static int mm_w8Dx = 2131427403;
		public static int nFmdqnpynAEpSK8E = 2131427336;
		public static int nHA_aVj0M = 2131427420;
		public static int nmH0ZxEByh = 2131427357;
		public static int noWYTN1h = 2131427385;
		public static int oAA3T4uZ3RU_H = 2131427435;
		public static int oXfpamWVLk = 2131427479;
		public static int odmMr1W_vvSRP = 2131427345;
		public static int oi852B6LFZATx = 2131427406;
		public static int p144OT7fP = 2131427394;
		public static int pK = 2131427373;
		public static int pSbNHY = 2131427392;
		public static int ph7Ypbew2yjXu1bI = 2131427457;
		public static int q00ATIc8RPq8n_K66Tv = 2131427521;
		public static int q_bKMoMAFUfA26lA8 = 2131427494;
		public static int qe3EJ6 = 2131427544;
		public static int qgPj0dn = 2131427534;
		public static int qnnxYBuY766 = 2131427485;
		public static int qzWJdt = 2131427458;
		public static int rXFNkTs4U4ODk2O = 2131427377;
		public static int rxJc7 = 2131427499;
		public static int s1pK = 2131427462;
		public static int sRY1Xb1 = 2131427353;
		public static int sj1TE = 2131427351;
		public static int sqOE3 = 2131427384;
		public static int t98KSuj = 2131427566;
		public static int tIylNaY0B2vmHP2dWnj = 2131427416;
		public static int tbnkJVYGFQ9PXgZ = 2131427492;
		public static int uEy4 = 2131427483;
		public static int uFG9Tax = 2131427509;
		public static int uXW3kBV2R = 2131427402;
		public static int u_ = 2131427438;
		public static int ud8l = 2131427358;
		public static int uhwq1fDp5_bc89N = 2131427396;
		public static int ulTuLg54fMIZQpk = 2131427423;
		public static int vOwBJIDopk = 2131427495;
		public static int voZU3O = 2131427413;
		public static int vzL8sT = 2131427532;
		public static int wP2vqDPy38CPO = 2131427557;
		public static int wfGTS1NxzkbQ080ngGpm = 2131427354;
		public static int x1zH = 2131427482;
		public static int xHxrUS = 2131427522;
		public static int xfqTPhBonnGcmaxb3eo = 2131427504;
		public static int y9DyUs2TGkBl2qm_xV = 2131427356;
		public static int yfnjQTkG = 2131427478;
		public static int yuKy_9K6v32A9qdwAe = 2131427433;
		public static int yyoyMVH9s = 2131427355;
		public static int zThjg = 2131427547;
		public static int zV5nVN = 2131427362;
		public static int zhnA01TNzlbngq = 2131427439;
		public static int zoAqi0Vdg6 = 2131427537;

		private Dimens() {
		}
	}

	/**
	 * The 60 values are exactly the consecutive integers 2131558591 through 2131558650, one per
	 * field with none repeated. An int v is therefore a menu value here exactly when it lies in
	 * that range, and v − 2131558591 gives a distinct index from 0 to 59. Adding or removing a
	 * field without keeping that run intact breaks any code that relies on it.
	 */
	public static final class Menus {
		/**
		 * Worked index: 2131558634 − 2131558591 = 43, so BfRY184R maps to slot 43 under the
		 * consecutive-range property of this holder.
		 */
		public static int BfRY184R = 2131558634;
		public static int C8nB0W = 2131558598;
		/**
		 * DxLV holds 2131558650, the top of the run, so its index is 2131558650 − 2131558591 = 59,
		 * the last slot. DxLV is one of six names here with no Styles field, along with
		 * G0tyLG5JrQs, XNzmssFp, pSbNHY, hKm4iDhs and h98sYEC44bIbC9lfr.
		 */
		public static int DxLV = 2131558650;
		public static int E8T8PtLjl = 2131558618;
		public static int FH81_ZIJHEDd45yUF = 2131558638;
		public static int G0tyLG5JrQs = 2131558647;
		public static int H5HUaiEbMi6w0a9GPN = 2131558637;
		public static int Ifq9I3NPBshQH_n1bee = 2131558605;
		public static int Iq = 2131558609;
		public static int Ix7zQ6u5mKMlXEnue = 2131558593;
		public static int KUKGz89qjv72 = 2131558636;
		public static int KrnZH0BFMATJYTcC = 2131558643;
		public static int LrvYYoKpSQa7dK = 2131558620;
		public static int MRazGucVM2NuaKBVN = 2131558611;
		public static int NNCDkJUvvgX = 2131558628;
		public static int PA3usqznLuLwT_c5Mv = 2131558603;
		public static int Q85JduOuKIT8p_VXQ = 2131558627;
		public static int QAyZ9L = 2131558608;
		public static int R6LPhmNSFsU = 2131558597;
		public static int RoMh4sQUY5qHVpA = 2131558644;
		public static int Srj9MjFw = 2131558606;
		public static int TXnR = 2131558619;
		public static int TmffL3MYijkIuj = 2131558599;
		public static int U7W_N8y = 2131558592;
		public static int V1tMDc = 2131558600;
		public static int VCcKCW = 2131558639;
		public static int VXcovHlgAIJz9vv2 = 2131558596;
		public static int WLrUj = 2131558640;
		public static int XNzmssFp = 2131558648;
		public static int Zw = 2131558633;
		public static int aVXPTFk = 2131558625;
		public static int a_i153sL4RKxLFAu = 2131558602;
		public static int bzglEqTvXWs = 2131558624;
		public static int c44deB1 = 2131558622;
		public static int dM = 2131558629;
		public static int e8aSssbobAXPkD_ = 2131558623;
		public static int ewekG_OO = 2131558626;
		public static int fKIippMJc0Z9xf8P = 2131558594;
		public static int h98sYEC44bIbC9lfr = 2131558645;
		public static int hKm4iDhs = 2131558646;
		public static int i3QT6YGIDJP7Ahj = 2131558630;
		/**
		 * idfHkAizFAuKg1Ji opens the run at 2131558591, giving index 0 with the same subtraction.
		 * Its neighbours in value are U7W_N8y at 1 and Ix7zQ6u5mKMlXEnue at 2.
		 */
		public static int idfHkAizFAuKg1Ji = 2131558591;
		public static int l7LsCyYecBFhqS = 2131558601;
		public static int lduKkEVcJkOUWImkggT = 2131558632;
		public static int mhqtBUTSPEXsWY = 2131558607;
		public static int nFmdqnpynAEpSK8E = 2131558595;
		public static int nmH0ZxEByh = 2131558616;
		public static int noWYTN1h = 2131558642;
		public static int odmMr1W_vvSRP = 2131558604;
		public static int pK = 2131558631;
		public static int pSbNHY = 2131558649;
		public static int rXFNkTs4U4ODk2O = 2131558635;
		public static int sRY1Xb1 = 2131558612;
		public static int sj1TE = 2131558610;
		public static int sqOE3 = 2131558641;
		public static int ud8l = 2131558617;
		public static int wfGTS1NxzkbQ080ngGpm = 2131558613;
		public static int y9DyUs2TGkBl2qm_xV = 2131558615;
		public static int yyoyMVH9s = 2131558614;
		public static int zV5nVN = 2131558621;

		private Menus() {
		}
	}

	/**
	 * The largest holder, with 637 fields and values from 2131820632 to 2131821391. Besides names
	 * shared with the other groups, it declares many names found nowhere else, so most of its
	 * fields have no counterpart in any sibling holder.
	 */
	public static final class Strings {
		/**
		 * A22iq_GQDFc, 2131821194, has no field of the same name in any other holder. So a lookup
		 * that starts from a string name and expects a matching Attrs, Ids or Dimens field has
		 * nothing to find for this one.
		 */
		public static int A22iq_GQDFc = 2131821194;
		public static int AAH9TyHNkBoeyMKY_cF1 = 2131820836;
		public static int AOpYOwXkgJd = 2131821225;
		public static int Af0 = 2131821034;
		public static int Ajo = 2131821306;
		public static int Ap9XdPxlTASNTnijUHQf = 2131821084;
		public static int AwKEEToHMVKJ = 2131821035;
		public static int Aza1n8 = 2131820977;
		public static int B4nm = 2131821338;
		public static int BCZneZcjR = 2131821237;
		public static int BEIRrC89qGCTsTBqGez = 2131820921;
		public static int BSbdGd4ndmdYD = 2131820961;
		public static int BX0g = 2131821039;
		public static int BdrScTbj7JVv = 2131821313;
		public static int BfRY184R = 2131820798;
		public static int BkwMatNbABv4zZTuJ = 2131821180;
		public static int Bo = 2131821144;
		public static int BpmnPTzhgFVrK = 2131821078;
		public static int BumileL2 = 2131821129;
		public static int BzSQxjablms7t = 2131820843;
		public static int C3mX = 2131820840;
		public static int C4_bD2YFPd42yghe = 2131821329;
		public static int C8nB0W = 2131820762;
		public static int CIHcrFBbwpyi = 2131820966;
		public static int CNo8 = 2131821382;
		public static int CqoJ67tJ = 2131821324;
		public static int D2_49PGyE5mWk8xfVfL = 2131820884;
		public static int D4QspN3vVvv1ZM6J = 2131820847;
		public static int D8gb8YgU7QB = 2131821258;
		public static int DCvGMzFqPsXres9 = 2131820819;
		public static int DL = 2131821346;
		public static int DSJ1EQoTuSpXEsSI7Rj = 2131821311;
		public static int DXo7bPodcLJRFqoh5n = 2131821340;
		public static int DkBoU0LeyY7x = 2131821317;
		public static int DkgeYB3R_X = 2131821267;
		public static int Dn1y2WMIi = 2131820862;
		public static int Dqr = 2131820957;
		public static int DsRdFba__vY1 = 2131820837;
		public static int Dw6VZdpKq = 2131820944;
		public static int DxLV = 2131820814;
		public static int E07dvGEvW_47npK3f = 2131820909;
		public static int E8T8PtLjl = 2131820782;
		public static int ECqDWyfFDRp3j = 2131821182;
		public static int Ei = 2131820945;
		public static int Es = 2131821216;
		public static int F2drzw = 2131821388;
		public static int F2lWPV8ZuwA = 2131820927;
		public static int F6VxhjpuZkO9hFtEf8s = 2131820983;
		public static int F8gVv = 2131821352;
		public static int FH81_ZIJHEDd45yUF = 2131820802;
		public static int FMJx3u7dsy_8IDeej = 2131821373;
		public static int FPKSkpCi1Epwih89 = 2131821042;
		public static int FPpOW5R = 2131821202;
		public static int FgI6JwrEimy609 = 2131821082;
		public static int FmVZ1NyKF0vjra = 2131821210;
		public static int FmYr8k = 2131821241;
		public static int Fowg0iPm = 2131821066;
		public static int Fv75RbcWhfkN0hc = 2131820930;
		public static int FvC2CX9oO7 = 2131821232;
		public static int FxlkBhzFnt = 2131821075;
		public static int Fyfwf_xr90QqBCr2 = 2131820942;
		public static int G0H80kE = 2131821368;
		public static int G0tyLG5JrQs = 2131820811;
		public static int G8yoMWqVX_O8rw = 2131821273;
		public static int GDzAKl9SjTOF = 2131821103;
		public static int GF9WxsmDpV = 2131820959;
		public static int GO0sIwSsk4KrQ9nQ5k = 2131821091;
		public static int GOe002hAqj2LbY = 2131820932;
		public static int GQmAxTjVzH_Hl8 = 2131821052;
		public static int GVwnFT5iQiujq = 2131821224;
		public static int GWJ = 2131821319;
		public static int Ghr = 2131821148;
		public static int GjGR7Vq3ls8 = 2131820848;
		public static int GjMxfEh8MM6m7Fe = 2131821316;
		public static int GqmaYwm = 2131821247;
		public static int GtjYbS = 2131821272;
		public static int H2ny66_aGFQ = 2131821249;
		public static int H5HUaiEbMi6w0a9GPN = 2131820801;
		public static int HKgnj1U_Uudhkx = 2131821348;
		public static int HcY9wr7F9M = 2131821185;
		public static int HiJxRX = 2131821174;
		public static int HlH7SG = 2131821318;
		public static int HwxqwQnrIBHU7OqgnIGO = 2131820890;
		public static int HxKSx7zu_c = 2131821290;
		public static int I3RahiSjOIjKjhzKr = 2131821242;
		public static int IMp7x = 2131821362;
		public static int IORxhTT2knav1OW = 2131821226;
		public static int ISDc = 2131821254;
		public static int IVQvJhgfRG = 2131821014;
		public static int IagKGnNFUm = 2131821380;
		public static int Ibe8sydW_pzkZkl = 2131821140;
		public static int Ifq9I3NPBshQH_n1bee = 2131820769;
		public static int Ih42ZxDWKzhcp = 2131820897;
		public static int Im_GZ1tysQ4jr = 2131821110;
		public static int IpWYbyTJN = 2131820866;
		public static int Iq = 2131820773;
		public static int IrFyJ = 2131821376;
		public static int IwvIN = 2131821122;
		public static int Ix7zQ6u5mKMlXEnue = 2131820757;
		public static int IzMDwYh = 2131821088;
		public static int J3XYTlvk3gz_X = 2131820956;
		public static int J72GJzkhVU = 2131821128;
		public static int J8WIUN = 2131821328;
		public static int JDTAH0HJkkigEuJF5 = 2131821219;
		public static int JHekrMWTdrO4LSkeRJf = 2131821389;
		public static int JPLzcYfducN_yLSVkJ = 2131821038;
		public static int JQkoR5 = 2131821093;
		public static int Jhv3RAsEr9 = 2131820951;
		public static int JkIW3EIFgIFU = 2131821233;
		public static int JlfJzrDkjVzaktwj6 = 2131821188;
		public static int K0 = 2131821207;
		public static int K0VBDbSoF4Cu87u = 2131821019;
		public static int KJ9ps = 2131821090;
		public static int KKxIqos = 2131820863;
		public static int KUKGz89qjv72 = 2131820800;
		public static int K_VDkJGrpgAk2b0uWYe_ = 2131820868;
		public static int KatnzmsVeeWJe = 2131821048;
		public static int KrnZH0BFMATJYTcC = 2131820807;
		public static int L3c03Yn2U7QjaL = 2131821127;
		public static int L5X0IAP = 2131821079;
		public static int LB = 2131820901;
		public static int LGBYO = 2131821021;
		public static int LHUqzCByyH_TyZ = 2131820998;
		public static int LNnRbsr8 = 2131820873;
		public static int LeAPcoyvMJuUTu = 2131821161;
		public static int LeHpGzkBr = 2131821196;
		public static int LeuaqF3V0 = 2131820953;
		public static int LitkjK7R9ZIHOs9tCOm = 2131820929;
		public static int LmtzqiqC8xSFEZtF57 = 2131820923;
		public static int Lo6hVNn1Qm = 2131821023;
		public static int LrvYYoKpSQa7dK = 2131820784;
		public static int Lsc7a9hJeS = 2131821214;
		public static int Lug79r = 2131821365;
		public static int Lw1XX7YjJtzs = 2131821047;
		public static int LyrLZ5c = 2131821239;
		public static int M3mzBuL = 2131820905;
		public static int MBFc6b19vGb = 2131821176;
		public static int MFCmx4cu = 2131821102;
		/**
		 * MO_XaJYXq holds the largest string value, 2131821391. With the smallest at 2131820632,
		 * the range covers 760 integers for 637 fields, so it has gaps and is not an index run
		 * like Menus.
		 */
		public static int MO_XaJYXq = 2131821391;
		public static int MRazGucVM2NuaKBVN = 2131820775;
		public static int M__XkxO = 2131821145;
		public static int Me0Lra2oYHamO6SDdWr = 2131820995;
		public static int MzwnpdY = 2131821263;
		public static int N2WQLwpxhtA = 2131820915;
		public static int NAEoa3i25Wq = 2131821390;
		public static int NDEfLt_HM00Jn = 2131821358;
		public static int NEQW3b0LOGVRN = 2131821330;
		public static int NKBFGbPd = 2131821271;
		public static int NNCDkJUvvgX = 2131820792;
		public static int NheZP3tG2 = 2131820861;
		public static int NkkvJ = 2131821354;
		public static int NllkE7W = 2131821281;
		public static int NtQ8eb2HQ0t = 2131820992;
		public static int O1 = 2131821322;
		public static int O8 = 2131821040;
		public static int O8Y2C = 2131820826;
		public static int ONvZPlz = 2131820894;
		public static int ORyNJ4 = 2131820865;
		public static int OWhkntAMoD3T1Sr = 2131821342;
		public static int O_FjHJxw7YGgjYg = 2131820973;
		public static int Oa = 2131821049;
		public static int OcB3IMuPJdmRUD = 2131821235;
		public static int OdPnOAbQ = 2131821344;
		public static int Ol7Z = 2131820870;
		public static int OneRQjxM = 2131821018;
		public static int OpXKv2E2AYnpv7 = 2131821298;
		public static int Oq8s3os3FhSKSFUWlRq = 2131820822;
		public static int Oy1V6 = 2131820874;
		public static int P3roqIx0 = 2131820844;
		public static int PA3usqznLuLwT_c5Mv = 2131820767;
		public static int PDjLGloK1Y9 = 2131821291;
		public static int PHDHpSD4jTGD2jgau = 2131820849;
		public static int PgOg3jrU7S7JQY5gwGO = 2131821336;
		public static int Pk = 2131821043;
		public static int Pwa3AWb_mM9hxC = 2131820934;
		public static int PzLEIalMxR_B = 2131820906;
		public static int PziVz1jRN = 2131820892;
		public static int Q05ZKvwEAaYJIK_Ez0TJ = 2131821020;
		public static int Q85JduOuKIT8p_VXQ = 2131820791;
		public static int QAyZ9L = 2131820772;
		public static int QKgN1dOyHJ5jhxPuEzg = 2131820818;
		public static int QZRIjYLaV8eilNlo3gp1 = 2131821347;
		public static int Qi0vz0cTa9T = 2131820893;
		public static int Qwd = 2131820962;
		public static int R3ek7hhHFEu6 = 2131821055;
		public static int R6LPhmNSFsU = 2131820761;
		public static int R9n = 2131821170;
		public static int RADmZ3_olDaa13cNYzD = 2131821181;
		public static int RAHVx = 2131821262;
		public static int RAWz1pG = 2131821126;
		public static int RC = 2131820952;
		public static int RL7FDjRDbesbh1 = 2131821387;
		public static int R_UmDuuGqycyVRAD = 2131820820;
		public static int RiXuB = 2131821157;
		public static int Riv = 2131820994;
		public static int RnuKfMXk64VeM9SWi9P = 2131821005;
		public static int RoMh4sQUY5qHVpA = 2131820808;
		public static int RtAfHoeb = 2131821077;
		public static int RwXTWo = 2131821310;
		public static int Rx5sBK4 = 2131821186;
		public static int RxOWDbI88DAi = 2131821064;
		public static int S7HCvK0eCrIHmhb = 2131821366;
		public static int SBijYoNKQkwvzHYT = 2131821205;
		public static int SCBSLE3sEc9pBidCnI = 2131821383;
		public static int SCQJNfRr15wRfMZIg = 2131821152;
		public static int SGVDcbIHAtByMBXr = 2131821142;
		public static int SIlLqspzAoNwMVb9lV2 = 2131820855;
		public static int SKeS8jQvB = 2131820904;
		public static int SKrYD = 2131820917;
		public static int SMVP74bJgC7rMKaeB = 2131821309;
		public static int SO8lsvOrYhfA496kct6g = 2131821163;
		public static int SXg_xfz = 2131820878;
		public static int SfO44 = 2131821100;
		public static int Sgy = 2131821222;
		public static int Spspj8bqER = 2131820854;
		public static int Srj9MjFw = 2131820770;
		public static int SzKgQuWT1HRXPwuwmc = 2131820828;
		public static int TDl6 = 2131821356;
		public static int TFhHXrlX = 2131821111;
		public static int TInCsXNXwwK6C8rikP = 2131821065;
		public static int TLLnQ7lZ7Z3h = 2131820971;
		public static int TXnR = 2131820783;
		public static int TYvpd6G69n3ZD1O = 2131821209;
		public static int Tl2UpurMuA5R = 2131821017;
		public static int TmffL3MYijkIuj = 2131820763;
		public static int Tnge11Owj8KraZBU = 2131821132;
		public static int Tv9soASH6Jya5wsGSd = 2131821074;
		public static int TxprEG = 2131821349;
		public static int U4UZ0ywaLW = 2131821284;
		public static int U4rtBaFeuFY6 = 2131821218;
		public static int U7W_N8y = 2131820756;
		public static int U7siDddYBQo60oTOP = 2131821190;
		public static int U90LqoNzZe3IeCS3HrBD = 2131821198;
		public static int UIo1IlLziflMML_Vkl = 2131821332;
		public static int UMeHBnN_v077 = 2131821315;
		public static int UeI3BF94kvds = 2131821250;
		public static int UfC0 = 2131821105;
		public static int Ug7nD3vHyVNroab1 = 2131820933;
		public static int Uh35vQ62XaXXXDz6we = 2131821252;
		public static int UkozUmUQaedFp8 = 2131821158;
		public static int UrhZ00_ = 2131820938;
		public static int UvqtINCah5zuiCIu24_ = 2131820963;
		public static int V1tMDc = 2131820764;
		public static int V5 = 2131821287;
		public static int V9gud = 2131821123;
		public static int VAoRK2CxPJaX7 = 2131821292;
		public static int VCcKCW = 2131820803;
		public static int VLv6 = 2131820830;
		public static int VOXHBExZjm_2cNkP8H6j = 2131821026;
		public static int VPpKouwNCR = 2131820888;
		public static int VWxC_756dOzfbKo1wzI = 2131820988;
		public static int VXcovHlgAIJz9vv2 = 2131820760;
		public static int VbGl6gOBvsNoQJWRbk = 2131821108;
		public static int VcpQ7CVgDS = 2131820972;
		public static int VgsOgGfZ1LD8CO4dcjRB = 2131821007;
		public static int W0vXhrlLJ9NMVt = 2131820975;
		public static int W9Ule70J = 2131821217;
		public static int WC = 2131821141;
		public static int WFeDD3QxyvjZWPD1B = 2131821238;
		public static int WIFkdbJxAzT7ykSaH9 = 2131821000;
		public static int WJPl = 2131821133;
		public static int WLrUj = 2131820804;
		public static int WMPUokE4UFAd = 2131821286;
		public static int WNgNXjBcikcHOZjJy = 2131820985;
		public static int WS = 2131820936;
		public static int WSwFRUOY = 2131821264;
		public static int WTBIoNoVj = 2131821032;
		public static int WWg098gr = 2131821221;
		public static int W_A = 2131821184;
		public static int WbcsLQ0jr = 2131821159;
		public static int WepAYwqkfGMF = 2131821080;
		public static int WkaXltM = 2131821118;
		public static int WsTqhua = 2131820993;
		public static int X4m2aSdpUpg = 2131821334;
		public static int X8 = 2131821282;
		public static int XAwCIxS1GD = 2131820948;
		public static int XFMggCxSG6yMJO = 2131821056;
		public static int XNzmssFp = 2131820812;
		public static int XO9Q9adYaVdG = 2131821283;
		public static int XWOvdhgrMCc = 2131821285;
		public static int XiR0n7PcqWLv = 2131821002;
		public static int Xo3BJs8X1GbTm8K5 = 2131820922;
		public static int Xo7G = 2131821297;
		public static int XowERlT3Vx7Rxk = 2131821384;
		public static int Xu9KY = 2131820829;
		public static int Y5CDF2 = 2131821337;
		public static int YBzma88 = 2131820914;
		public static int YC60lSJ0Hfgy6pI = 2131821195;
		public static int YJ2yFiOn3 = 2131821150;
		public static int YL = 2131821381;
		public static int YWjqpp2JgfGQPfdd = 2131821246;
		public static int YeAKHrct1GyS = 2131820943;
		public static int Yhk6HutWykSnj = 2131821139;
		public static int YmbyjFIUxQd4fwPN3iaI = 2131821260;
		public static int Yqwm = 2131821051;
		public static int YzHq1C407OuA = 2131820907;
		public static int ZFIIKDfD = 2131821119;
		public static int ZFgOdHmnXw = 2131821106;
		public static int ZGUN8P9zSfM138jACfcG = 2131821096;
		public static int ZK5y20yBZN4O7YuFd8ch = 2131821266;
		public static int ZOnhfYMxW8s = 2131820816;
		public static int ZWgDmSJUBN3v = 2131821112;
		public static int ZY9u = 2131821028;
		public static int Zf3beHj9DQXI6VGUv = 2131821089;
		public static int ZgSthi6IaFi08hq = 2131821130;
		public static int ZgeX4r6hpcQrlaVy = 2131821094;
		public static int ZjS = 2131820864;
		public static int Zw = 2131820797;
		public static int a06sgqY6XuDX_Y = 2131821113;
		public static int a3c = 2131820852;
		public static int a3tCSFy8xFOUlewb = 2131821343;
		public static int a52rp823Zuk = 2131820881;
		public static int a8DG0Ch4JdX = 2131821243;
		public static int aCdkMrIN_PTQSplWNLWf = 2131821178;
		public static int aEV8MRCh_0QA = 2131820845;
		public static int aJEubuAgPB8MHvm3cASk = 2131821121;
		public static int aJU9axQKwzGzYjTHKvhX = 2131821351;
		public static int aPtcZ = 2131821215;
		public static int aVVLkP = 2131821117;
		public static int aVXPTFk = 2131820789;
		public static int aXHFreM1UePNEPg2 = 2131821269;
		public static int aYBavQ = 2131821137;
		public static int a_i153sL4RKxLFAu = 2131820766;
		public static int acS2kPeokMa0m_0RPr6g = 2131820949;
		public static int adFvZTDcNdIJkyTCtXcj = 2131820821;
		public static int ak = 2131820958;
		public static int b1jkH52zEFFD1Y = 2131821068;
		public static int bFj9urbISl = 2131821197;
		public static int bRmgNQvbqJG_IsCNTw = 2131820850;
		public static int bRzOCDGI6je4wW = 2131821295;
		public static int bSKVMqS = 2131821294;
		public static int bbsz9AMhHY_t = 2131821212;
		public static int bfeTKZQNHLflg91 = 2131820981;
		public static int biB399H8_G2ji0s = 2131820997;
		public static int blVDxn = 2131821386;
		public static int blgdae = 2131821379;
		public static int bnNBa = 2131821228;
		public static int bomZllt2UDF6wotq = 2131821060;
		public static int bvGB9qhxsePqfr1zp2T = 2131821293;
		public static int bzglEqTvXWs = 2131820788;
		public static int c0_6 = 2131821095;
		public static int c44deB1 = 2131820786;
		public static int cE5pifc62GZU4btIU28 = 2131821299;
		public static int cPyhqhbGl1une_r = 2131820919;
		public static int cW7gXFyemzJiDpFPt = 2131821206;
		public static int cXvYev7O9GB0RO2Q = 2131821364;
		public static int cZoRluQ0Ne = 2131820924;
		public static int cduCOvdr8Vi9p9N5 = 2131820974;
		public static int cfg2ugofW7Uskg = 2131820885;
		public static int cmX72dBO41LUVJlt = 2131821255;
		public static int cv9xGFRg = 2131821012;
		public static int d07tYQ8ynItZpcLY9pG = 2131821321;
		public static int d8iavlhtyIzwBF0 = 2131820838;
		public static int d9nt3kC_HR = 2131820987;
		public static int dBZppGrTOgqdIhsSCj = 2131820920;
		public static int dJ = 2131821037;
		public static int dM = 2131820793;
		public static int dX0koRPZ = 2131820833;
		public static int d_ = 2131820825;
		public static int d_LLynopE7Qo_1ljk7 = 2131821125;
		public static int dfMaeOyGwbOwsugzI5 = 2131821116;
		public static int dtcqvnblEdm3Uc0qHGly = 2131821070;
		public static int dysAM4V2 = 2131821154;
		public static int e66lDVxSn4LXbfCqGf = 2131821278;
		public static int e7MbKNdgol = 2131821326;
		public static int e7ZuKcntsZWe = 2131821013;
		public static int e8aSssbobAXPkD_ = 2131820787;
		public static int eA5p = 2131821179;
		public static int eF = 2131821044;
		public static int eKdwgMt6HAnJ = 2131821059;
		public static int eKx = 2131821377;
		public static int ef6y0PDuNYrfGWv5bbHQ = 2131820841;
		public static int ehkI6 = 2131821153;
		public static int ejL69KF249_cL = 2131821114;
		public static int emND8nEoVvewLniS6F = 2131821062;
		public static int euTn4Rw90Cr2aOPZP2 = 2131820954;
		public static int ewekG_OO = 2131820790;
		public static int ewpXTkdF = 2131821073;
		public static int f4Fb = 2131821201;
		public static int f6l6FwVccwNd = 2131821320;
		public static int fGp = 2131820872;
		public static int fKIippMJc0Z9xf8P = 2131820758;
		public static int fLL5HSAMGbP = 2131820984;
		public static int fNkjYOoy4Cqm4 = 2131820989;
		public static int fPpRMuH73h6wZsY0gEoL = 2131821004;
		public static int fQjh7IThaHTFa = 2131820965;
		public static int fS = 2131820982;
		public static int fS2SrL8vTcKbtQ = 2131821256;
		public static int fdl1Kv37bDDxSth9o1wA = 2131821312;
		public static int fdw26I1EFhPZh = 2131820858;
		public static int fhx = 2131821261;
		public static int g1fcdxymaF2ldMlj = 2131821109;
		public static int g34u7 = 2131820831;
		public static int gBFMcOm0fl3K8jmBa = 2131821234;
		public static int gBdTX3Ued24 = 2131821166;
		public static int gE = 2131821050;
		public static int gEsS7Mfn30gCs = 2131820939;
		public static int gG = 2131821189;
		public static int gNjQI5v2_5ug = 2131820860;
		public static int gVBSk_zccOizZ = 2131820846;
		public static int gXSV0Merb0vJ = 2131821162;
		public static int gXubf3NWpFd4A = 2131821208;
		public static int ga = 2131821053;
		public static int gcAubiqbmF = 2131821345;
		public static int gdjsHPBLDQDB_1ZulZL = 2131821054;
		public static int ge = 2131820834;
		public static int geR = 2131820871;
		public static int ggMfpuY = 2131820879;
		public static int gr1ZYs6QR = 2131821164;
		public static int h4zt_ = 2131821030;
		public static int h5lY8wy3i = 2131820869;
		public static int h98sYEC44bIbC9lfr = 2131820809;
		public static int hCbYYxqD8H = 2131820941;
		public static int hKm4iDhs = 2131820810;
		public static int hN = 2131821314;
		public static int haqbiMU = 2131821257;
		public static int hh4nrsdvkUoDu0TiL = 2131820928;
		public static int hhOUgYjdyPJbgvwb = 2131821359;
		public static int hm1u9hLLv2Xa = 2131820964;
		public static int hnjQCFRYYW = 2131821024;
		public static int i01qxU2A = 2131821331;
		public static int i3QT6YGIDJP7Ahj = 2131820794;
		public static int i5keIoS = 2131821236;
		public static int iBj2uQ = 2131821071;
		public static int iFW2N6oahldxw = 2131820955;
		public static int iKL = 2131821063;
		public static int iLVP7JwImiZL = 2131820895;
		public static int iR = 2131820891;
		public static int iX0lD7mTSU3qvUXmx = 2131820980;
		/**
		 * The lowest string value, 2131820632, sits 124 below the next one, U7W_N8y at 2131820756.
		 * A single integer therefore does not show which gaps are unused, and only the declared
		 * fields do.
		 */
		public static int idfHkAizFAuKg1Ji = 2131820632;
		public static int if6a9 = 2131820900;
		public static int ifAXSO_wYRQ = 2131820996;
		public static int ihBvGHLlqZl = 2131821104;
		public static int ijPHw3kk = 2131820976;
		public static int j0 = 2131821069;
		public static int j01s3wgxhcOYeaUEaK1 = 2131821302;
		public static int jCMiJh5WO = 2131821003;
		public static int jCltOfzV3t3sFcP = 2131821275;
		public static int jDpNgB27a = 2131821199;
		public static int jHGGo4qoBICU9 = 2131821280;
		public static int jIJRQjeehW = 2131820967;
		public static int jMUGza4WPV58Zp = 2131821022;
		public static int jP6e5z2bh3KR = 2131821175;
		public static int jPPV = 2131821167;
		public static int jgmeTO2ggUCD1K04N = 2131820916;
		public static int jhDPe_RBdPlJ1 = 2131821259;
		public static int jjVVV5p0vf5W = 2131821061;
		public static int jjwfO2aFT7sdhs6C = 2131821327;
		public static int k1fijTQu61fn9NZ = 2131821333;
		public static int k89WrJptyM4DU8FKm83 = 2131821385;
		public static int k9EiGB2ZSlpEa4bb = 2131821008;
		public static int kU3Cpu95tURc7N_kwZ = 2131820931;
		public static int kaIyW8bH61KLFb7I = 2131820859;
		public static int kat3_eFrc7iJjXv = 2131820912;
		public static int kfyLubV = 2131821031;
		public static int kjSQqfuK9ogciHw2aMkO = 2131820911;
		public static int koR1_3zwfZN8f1fuWL = 2131820910;
		public static int kp1hMy4L11l = 2131821072;
		public static int krRuMfUsBBneYSFdc6 = 2131821173;
		public static int kyXQ = 2131820867;
		public static int kzxOEBMSLtLuZZogF = 2131821136;
		public static int l7LsCyYecBFhqS = 2131820765;
		public static int lA2fzJVAhj49 = 2131821339;
		public static int lByj6H = 2131821375;
		public static int lD = 2131821200;
		public static int lIcMtdJL3bqdbSPWw = 2131821303;
		public static int lLVzfjUmr = 2131821097;
		public static int lduKkEVcJkOUWImkggT = 2131820796;
		public static int lfOnmqatiSskZEQsM = 2131821341;
		public static int lgatAsYSG = 2131821006;
		public static int lkNXFGVUHQgE5T56PNe = 2131821369;
		public static int ls6wkVPA = 2131820877;
		public static int ltqI8F9GCyT2fwH3Xy = 2131821308;
		public static int ly8KwtkwO93oe = 2131821115;
		public static int mEQk060MT = 2131820918;
		public static int mT1VZ_zsPiWrZd = 2131821304;
		public static int mT5JHHcMnJRq0R3 = 2131820902;
		public static int mW44Pws4ldBWEm = 2131820946;
		public static int mZYf8eOMFI1XSU = 2131821087;
		public static int m_9J0lT = 2131821289;
		public static int meW99fN4ZpipVw4Iy = 2131821149;
		public static int mg = 2131821204;
		public static int mhQftOt5xI12ECJLfeSL = 2131820968;
		public static int mhqtBUTSPEXsWY = 2131820771;
		public static int mm0VNRCnZ6rLSIlOJY2l = 2131821147;
		public static int mm_w8Dx = 2131820824;
		public static int mrWLhhlWmZe3 = 2131821307;
		public static int msIZ = 2131820986;
		public static int mtUtxW1lnsh2P3971 = 2131821183;
		public static int nCuFYlTVxHGBp6WnwTB = 2131821335;
		public static int nEHq10KlSMx5lRzUV = 2131821245;
		public static int nFmdqnpynAEpSK8E = 2131820759;
		public static int nHA_aVj0M = 2131820839;
		public static int nOpOmWX = 2131821171;
		public static int ne8ZF9 = 2131821276;
		public static int nmH0ZxEByh = 2131820780;
		public static int noWYTN1h = 2131820806;
		public static int o1JiE6JBZjRKdMa72 = 2131821203;
		public static int o8k = 2131821165;
		public static int oAA3T4uZ3RU_H = 2131820853;
		public static int oCvgirG = 2131821086;
		public static int oV8FdD0BWthEeYmwE = 2131821277;
		public static int oXfpamWVLk = 2131820883;
		public static int o_aRCyEUCkMPWnsyvb = 2131821325;
		public static int odmMr1W_vvSRP = 2131820768;
		public static int oi852B6LFZATx = 2131820827;
		/**
		 * oldBT2D8FS9 holds 2131820970 here. Strings and Attrs are the only holders that declare
		 * this name, so code that maps it to an id or a dimension has nothing to map to.
		 */
		public static int oldBT2D8FS9 = 2131820970;
		public static int omi4Ug0ffNWxhYMCVDK = 2131821001;
		public static int p144OT7fP = 2131820815;
		public static int pHFpVqqbvOm1jx = 2131821300;
		public static int pHRzpq = 2131821085;
		public static int pK = 2131820795;
		public static int pSbNHY = 2131820813;
		public static int pTa1N68jjoPhzt4 = 2131821227;
		public static int pVIUPJAURkC = 2131821301;
		public static int pYaRULd5SguIEH0 = 2131821230;
		public static int ph7Ypbew2yjXu1bI = 2131820875;
		public static int pwpGcTM57oQS = 2131821367;
		public static int pz0MAt7EUd = 2131821135;
		public static int q00ATIc8RPq8n_K66Tv = 2131820925;
		public static int q7UEKHmYH_scuriRp = 2131821143;
		public static int qG9T7FitR0Xc3eCaco = 2131821058;
		public static int qU5wYMJco6DE_y = 2131821211;
		public static int q_bKMoMAFUfA26lA8 = 2131820898;
		public static int qcOAX4qDqLD = 2131821370;
		public static int qe3EJ6 = 2131820947;
		public static int qgPj0dn = 2131820937;
		public static int qlsDW4nnOFb9 = 2131821231;
		public static int qmZVT = 2131821010;
		public static int qnnxYBuY766 = 2131820889;
		public static int qr5qsiT2Xu = 2131821371;
		public static int qsCTG1B2hK6LcaXVlId6 = 2131821131;
		public static int qu = 2131821270;
		public static int qzWJdt = 2131820876;
		public static int rUSIcihDj = 2131821268;
		public static int rXFNkTs4U4ODk2O = 2131820799;
		public static int rh1yrNgktJNnUog06NE = 2131820979;
		public static int ribE9I5il = 2131821169;
		public static int rkxVbTCAOuyF = 2131820999;
		public static int rlsD6 = 2131821033;
		public static int rwSq8Tp76ppbf5 = 2131821244;
		public static int rxJc7 = 2131820903;
		public static int ryU959HxpG7d6Cp3xkog = 2131821156;
		public static int s1pK = 2131820880;
		public static int sAqsuqPPuTvESLz63l = 2131821138;
		public static int sDf5VihYPsGxB = 2131821146;
		public static int sI1soI = 2131821251;
		public static int sQSEzAtcSpVh6 = 2131821191;
		public static int sRY1Xb1 = 2131820776;
		public static int sUvizBdUJmCGwFB2Anf = 2131821076;
		public static int sWGh = 2131821027;
		public static int sWRgT = 2131821041;
		public static int sYY9PPHJpfqtRtOet = 2131821274;
		public static int sdbBAQc = 2131821025;
		public static int sj1TE = 2131820774;
		public static int sqOE3 = 2131820805;
		public static int su_TLM7F = 2131820991;
		public static int t7wZdCRj = 2131821296;
		public static int t98KSuj = 2131820969;
		public static int tE6R = 2131821378;
		public static int tG = 2131821120;
		public static int tGLuPp5 = 2131821357;
		public static int tIylNaY0B2vmHP2dWnj = 2131820835;
		public static int tOqbQcksEehCGNX = 2131821355;
		public static int tbnkJVYGFQ9PXgZ = 2131820896;
		public static int tc4lD21USpFeRs9c1d = 2131821240;
		public static int u5_qQwgsnSoS9LdZlmz = 2131821155;
		public static int uA5jS = 2131821081;
		public static int uB7HIbZWZS_0qCBK1ji = 2131821279;
		public static int uEy4 = 2131820887;
		public static int uFG9Tax = 2131820913;
		public static int uIQSlDFGdPlAd30vK = 2131821363;
		public static int uJSOc1LuJqEgD3 = 2131821134;
		public static int uOIZb8DowXnjH = 2131821016;
		public static int uTFLFRwVA4SgbrshAZzH = 2131821045;
		public static int uVhNjsU = 2131821288;
		public static int uXW3kBV2R = 2131820823;
		public static int u_ = 2131820856;
		public static int ud8l = 2131820781;
		public static int uhwq1fDp5_bc89N = 2131820817;
		public static int ulTuLg54fMIZQpk = 2131820842;
		public static int utH9sL0RzU8 = 2131821220;
		public static int v1N = 2131821360;
		public static int v7AYM = 2131821177;
		public static int vOwBJIDopk = 2131820899;
		public static int vQDP = 2131821029;
		public static int vSD9t = 2131821229;
		public static int vmdB_I = 2131821083;
		public static int voZU3O = 2131820832;
		public static int vsa = 2131821253;
		public static int vsgM = 2131821168;
		public static int vtB7BAjCLI = 2131821092;
		public static int vwyOdMvxr8LByGu1JYn = 2131821350;
		public static int vz2sKoFjE = 2131821192;
		public static int vzL8sT = 2131820935;
		public static int w093L3W91C = 2131820990;
		public static int wL8BgN = 2131821193;
		public static int wMz_yQ4R1CM6LICd6 = 2131821099;
		public static int wP2vqDPy38CPO = 2131820960;
		public static int wRlasAdr = 2131821374;
		public static int wWw95iliceo78gN4W = 2131821011;
		public static int wfGTS1NxzkbQ080ngGpm = 2131820777;
		public static int wgTyqOYQ = 2131821323;
		public static int wmxd6FhLm0TYiD = 2131821213;
		public static int x1zH = 2131820886;
		public static int x2 = 2131821057;
		public static int x2OIA = 2131821101;
		public static int xCpuihyXNzSR2gsEzMs = 2131821067;
		public static int xHxrUS = 2131820926;
		public static int xUSuGae8585wPNkb7 = 2131821305;
		public static int xaPmMvMQqPz = 2131821248;
		public static int xfqTPhBonnGcmaxb3eo = 2131820908;
		public static int xk_02 = 2131821009;
		public static int y9DyUs2TGkBl2qm_xV = 2131820779;
		public static int yIrSzQ5daCPqOjOICqY = 2131821160;
		public static int yMNFD = 2131821015;
		public static int ySYMVrbp_S = 2131821151;
		public static int yW = 2131821124;
		public static int yXqlojws3ZeRAki = 2131821172;
		public static int yZ0CVi3qeAD5f = 2131821353;
		public static int ycaIJbBmOmHZ = 2131821036;
		public static int yfnjQTkG = 2131820882;
		public static int yq_q8g = 2131821265;
		public static int yuKy_9K6v32A9qdwAe = 2131820851;
		public static int yxmFTBq58gVVjz = 2131821223;
		public static int yyBvlUC3A7i982gJ = 2131820978;
		public static int yyoyMVH9s = 2131820778;
		public static int zBR4X8 = 2131821107;
		public static int zH1HWXPHyf = 2131821098;
		public static int zThjg = 2131820950;
		public static int zV5nVN = 2131820785;
		public static int zbyO8uMq = 2131821187;
		public static int zhnA01TNzlbngq = 2131820857;
		public static int znzqOY = 2131821361;
		public static int zoAqi0Vdg6 = 2131820940;
		public static int zuygD9aeIO6o6XODKeB = 2131821372;
		public static int zx3W1qB = 2131821046;

		private Strings() {
		}
	}

	/**
	 * Holds 54 fields with values from 2131886544 to 2131886642, a span of 99 integers. Every name
	 * here also appears in Menus, which adds six more, so 60 − 6 = 54. Values still differ by
	 * holder: C8nB0W is 2131886551 here and 2131558598 in Menus.
	 */
	public static final class Styles {
		public static int BfRY184R = 2131886620;
		public static int C8nB0W = 2131886551;
		public static int E8T8PtLjl = 2131886599;
		public static int FH81_ZIJHEDd45yUF = 2131886624;
		public static int H5HUaiEbMi6w0a9GPN = 2131886623;
		public static int Ifq9I3NPBshQH_n1bee = 2131886585;
		public static int Iq = 2131886590;
		public static int Ix7zQ6u5mKMlXEnue = 2131886546;
		public static int KUKGz89qjv72 = 2131886622;
		public static int KrnZH0BFMATJYTcC = 2131886629;
		public static int LrvYYoKpSQa7dK = 2131886601;
		public static int MRazGucVM2NuaKBVN = 2131886592;
		public static int NNCDkJUvvgX = 2131886614;
		public static int PA3usqznLuLwT_c5Mv = 2131886583;
		public static int Q85JduOuKIT8p_VXQ = 2131886613;
		public static int QAyZ9L = 2131886589;
		public static int R6LPhmNSFsU = 2131886550;
		/**
		 * RoMh4sQUY5qHVpA holds the largest style value, 2131886642, and is declared near the
		 * middle of the list. In Menus, the same name holds 2131558644, which is not the top of
		 * that run.
		 */
		public static int RoMh4sQUY5qHVpA = 2131886642;
		public static int Srj9MjFw = 2131886587;
		public static int TXnR = 2131886600;
		public static int TmffL3MYijkIuj = 2131886552;
		public static int U7W_N8y = 2131886545;
		public static int V1tMDc = 2131886553;
		public static int VCcKCW = 2131886625;
		public static int VXcovHlgAIJz9vv2 = 2131886549;
		public static int WLrUj = 2131886626;
		public static int Zw = 2131886619;
		public static int aVXPTFk = 2131886611;
		public static int a_i153sL4RKxLFAu = 2131886582;
		public static int bzglEqTvXWs = 2131886610;
		public static int c44deB1 = 2131886608;
		public static int dM = 2131886615;
		public static int e8aSssbobAXPkD_ = 2131886609;
		public static int ewekG_OO = 2131886612;
		public static int fKIippMJc0Z9xf8P = 2131886547;
		public static int i3QT6YGIDJP7Ahj = 2131886616;
		public static int idfHkAizFAuKg1Ji = 2131886544;
		public static int l7LsCyYecBFhqS = 2131886554;
		public static int lduKkEVcJkOUWImkggT = 2131886618;
		public static int mhqtBUTSPEXsWY = 2131886588;
		public static int nFmdqnpynAEpSK8E = 2131886548;
		public static int nmH0ZxEByh = 2131886597;
		public static int noWYTN1h = 2131886628;
		public static int odmMr1W_vvSRP = 2131886584;
		public static int pK = 2131886617;
		public static int rXFNkTs4U4ODk2O = 2131886621;
		public static int sRY1Xb1 = 2131886593;
		public static int sj1TE = 2131886591;
		public static int sqOE3 = 2131886627;
		public static int ud8l = 2131886598;
		public static int wfGTS1NxzkbQ080ngGpm = 2131886594;
		public static int y9DyUs2TGkBl2qm_xV = 2131886596;
		public static int yyoyMVH9s = 2131886595;
		/**
		 * zV5nVN, 2131886606, comes last because of its name, not its value, which falls between
		 * the group's minimum and maximum. Adding a style field means placing its line by name,
		 * with no effect on the values of the other fields.
		 */
		public static int zV5nVN = 2131886606;

		private Styles() {
		}
	}
}
