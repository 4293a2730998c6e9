/*
 * Shows a screen whose button opens a store listing for another package, handles the options menu,
 * and provides a file-based license check. fileWrite stores a key in a file named CrossTestLog
 * under the app's folder in external storage. checkLicenseFromFile reads the last line of that
 * same file and looks it up in the fixed table that licenseKeys returns. The two file methods
 * build the same path separately, so the folder and file name must stay the same in both. Menu
 * actions either open settings, restart this screen, or navigate up to the parent activity.
 */
package com.velvodex.psychologicaltest;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;

/**
 * Activity for the license screen; it keeps no fields, so every method works only from the views,
 * the intent and the file on external storage.
 */
public class Check extends Activity {

	/**
	 * Sets up the layout and a single click handler; nothing here checks the license, so the
	 * screen is shown whether or not a key is stored.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The superclass call has to come first so the activity is initialised before any view
		// work.
		super.onCreate(savedInstanceState);
		// Inflating the layout must happen before findViewById, because the lookup below searches
		// this content view and would return null before it is set.
		setContentView(R.layout.activity_check);

		// The button with id startShort is the one that opens the store page; the cast assumes the
		// layout declares that view as a Button.
		Button btnVisitGooglePlayCrossTestLicense = (Button) findViewById(R.id.startShort);
		// An anonymous listener is used, so it holds an implicit reference to this activity and
		// can call startActivity directly.
		btnVisitGooglePlayCrossTestLicense.setOnClickListener(new View.OnClickListener() {
			
			// Runs on the UI thread for each tap; each tap sends a new intent, so repeated taps
			// can open the target more than once.
			@Override
			public void onClick(View v) {
				// An ACTION_VIEW intent with an https Uri lets the system pick whichever installed
				// app handles that address, such as the store app or a browser.
				Intent websiteVisit = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.velvodex.licenseforcrosstest"));
				// Starting the view intent leaves this activity on the back stack, so pressing
				// back returns here.
				startActivity(websiteVisit);
			}
		});
	}

	/**
	 * Fills the action bar or overflow with the items from the main menu resource; the item ids
	 * handled in onOptionsItemSelected come from there.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The inflater adds the resource's items to the menu object that the framework passed in,
		// rather than creating a new one.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true tells the framework to display the menu; false would hide it.
		return true;
	}

	/**
	 * Sends each menu item to its action by id and reports whether the item was consumed.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as true so that each handled case only runs its action and breaks, and only the
		// default branch has to set the result.
		boolean result = true;
		// Item ids are resource integers, so a switch on getItemId picks the branch.
		switch (item.getItemId()) {
		// The settings item opens the separate settings activity on top of this one.
		case R.id.action_settings:
			openSettings();
			break;
		// The start item restarts this activity through openStart.
		case R.id.action_start:
			openStart();
			break;
		// android.R.id.home is the id the framework gives the action bar's Up button.
		case android.R.id.home:
			// NavUtils.navigateUpFromSameTask goes to the parent activity declared for this
			// activity in the manifest and finishes this one; without that declaration the call
			// cannot resolve a parent.
			NavUtils.navigateUpFromSameTask(this);
			break;
		// Ids not listed above go to the superclass, so its default handling and return value are
		// kept.
		default:
			// The superclass result is passed on as given, so an unhandled item reports false
			// unless the base class handles it.
			result = super.onOptionsItemSelected(item);
		}

		// One return point carries either true for a handled item or the superclass result.
		return result;
	}	

	/**
	 * Restarts the screen by closing this instance and launching a fresh one with the same intent,
	 * so onCreate runs again with the original extras.
	 */
	public void openStart() {
		// finish only marks the activity to close once control returns to the framework, so the
		// startActivity call below still runs from this instance.
		finish();
		// getIntent returns the intent that started this activity; reusing it gives the new
		// instance the same action, data and extras.
		startActivity(getIntent());
	}

	/**
	 * Opens the settings screen on top of this one; pressing back returns here because nothing is
	 * finished.
	 */
	public void openSettings() {
		// An explicit intent names SettingsActivity directly, so the system does not need to
		// resolve a handler.
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * Returns the fixed table of accepted license keys that checkLicenseFromFile compares against;
	 * subclasses in the same package can reach it because it is protected.
	 */
	protected String[] licenseKeys() {
		// The array literal is rebuilt on each call, so callers get a new array each time, and
		// editing the result does not change later calls.
		String[] cypher = { "Duhgk)2*^_", "ZGO#R0)sSG", "_4wvZhTnSL",
				"Z))uu^7t^_", "12-9!^Y^Ap", "h7o$8I^#lb", "TbR1ENHH!V",
				"=kZE1G6br~", "2+%WaIX$-n", "S7HMtUqorT", "5p-gz=8Nk2",
				"B3D!XDh)C!", "^8pEi^yln$", "HJK&G!^-(8", "MGgyAZ4u~-",
				"vbv)e_!S5A", "B`l-)gUYDS", "-bNqV+r+4`", "A6B`X^_X3b",
				"5^~3Im(YwG", "3i+Wj!VJSs", "I5Eq#wR4Cr", ")`N@!Co-@%",
				"~+)%)6eUbo", "us`#T%+@d^", "0@Ks*eMAA)", "Ls-QkVdqB+",
				"!TM^xI+Z$J", "mgN)$hl8Q&", "8H#`)(!@2*", "kAFS6&&+T+",
				"7g~OWdVIit", "=a08(~2rrU", "d&!2B)@#=K", ")B+X#_448$",
				"OYv``!^mj!", "n!nbB4zH&W", "m`%x)u$pN!", "v^_!+f=H_~",
				"xgZN4P)JG(", "=_*oS0$s7f", "FO(kc@#WC7", "0-d3Y^L_W^",
				"ws~g~$!M`l", "xyQV&L7a_F", "57R#8Z+f+%", "`7(R#n^X=t",
				"!1L=14PQw=", "IfiqDn*Fd=", "Oz4QTWmFf2", "6!4Emqr#_7",
				"-+4&!Wk!E4", "0FJ^7N)~_)", "OQPs)qoqYT", "u1)Q)gw#Dn",
				")A%Ps8i$)2", "4!@`@x*EZ$", "~#^y=Dgk)N", "IG$z+*KHY#",
				"T*#(gH=%-K", "mz(jPY&%3=", "r)+Gt78KL)", "2__~Rd-6i-",
				"cuQ!e%!0@*", "vb8!3i`CVV", "cYu~cn_^MC", "Yb_v6`&1y1",
				"#st%N`CK4f", "+D_KfJTPBj", "tkm@u)tGQQ", "-QrRNb!%Lk",
				"*9-v)RU`=6", "^+@Rv!(qy6", "%UH(@#q-G%", "wX)5NDSe!r",
				"`#o^GS((ZS", "DcKM2H-aEX", "c&`+KzW=#R", "w&1O_JS^`+",
				"Z17(X3yx3T", "#$E+!vm`nt", "Yl3~@=e-C+", "$REjZ%TYkz",
				"j$*pGq&k-d", "5M@&^CqLc0", "%^FpnM4rB_", "Hj*#ti_o$6",
				"#@ZkU23%`#", "jN!lItc$m@", "%`0()#p_**", "d`Y(v$3Ne(",
				"*-%&UHH-mE", "sHktpB4X+%", "u@cw%pv@2X", "p!*-N%-D(z",
				"Yn2O9f_^zG", "0G~mUf^2TQ", "O#1!^j%a^l", ")bf!-1QFI-",
				"&+)L**t54^", "Tp&$t&A-a^", "eGha0_BJ1^", "QCxGy_1&8~",
				"3%&ku~PZiX", "7!v_YxB+(^", "vcmGd)GL#+", "@dJa(6q$Es",
				"B`61~a)K%~", "Q$J$^JPbOC", "1V9`j`-qLo", "#Gfw9IesM0",
				"9ujstp-7(b", "m~_M+jbX~N", "^zv-@@nn~*", "Ys6n)L#K`x",
				"o1#Za$e^ph", "aa&$%NaH%h", "$UtowJ!2+`", "#MIRoQ3Tqd",
				"sQ`q%=tSlM", "po57=LyE$I", "S+`+4&*)Dd", ")4!&IS%*=%",
				"#_uP4*O(xE", "&*j@3qC!=7", "YYX!-~&K_(", "Al%(Lv&kM7",
				"n=3Z4v#)=h", "1E@xFzOKqf", "7K`z!PC73$", "!K`_~LOfrL",
				"WSsbZ39T_#", "uQY)9!~z+#", "fg+%(W4%6O", "uVq+TcE~_+",
				"~jYDU52j81", "g*N1WtT#c=", "2#8*T6FtV8", "z@)KX5De&K",
				"0t^lr_E#de", "*Rl0#VW4u`", "=m`UKESZ$d", "0dB#-0r^a7",
				"OBK~iBMiC-", "&Y2&z&)Ox*", "n&io@ZlS1=", "t#(bS$KqPp",
				"u~0d3w#e3M", "_C49~T)oJ-", "e#VvL(7=Lr", "^+I6v%Y-Ke",
				"4hm2HE_)&l", "3`gO*+B3t=", "#g$8`xKlS)", "^a@IZ^4ehI",
				"OM#(%i-#iw", "~X`0C@#R4R", "d5_4H-@b42", "bN%Xy_ti@r",
				"h+7CnrYI&N", "9ABG~tU$W5", "ORp4kHnQvH", "k%`xj*ce+r",
				"&30~3lV=sD", "-4Vl6jv_L_", "om4L9nZe83", "W*!f0^*J%O",
				"W`iUQS&gW8", "NyIkU37oSp", "dgzZj*nyi^", "0&eb)Nrr-O",
				"_cA&-$@aW~", "^njGxze`dW", "B_!&uL&#@a", "re&f)5EXqJ",
				"-ZXA*8Z4!F", "%@Dgb0cGk)", "*8M1G()o$U", ")b^`^Y`5%L",
				"qb4_kj^YTe", "QUnY7h(#xA", "-Njb0h$@v7", "h~T&nN*0!~",
				"@St*H$+*=Q", "I@5m++8)=l", "!ZT%@!wo98", "O!#+pv6*Hp",
				"_Ri3Z)z~mR", "H!f`=7@cvb", "C@%+=)@u)G", "wR8%_p`G~^",
				"KApl-fr0S9", "#@^76A~xfH", "xF#VsQB(y~", "~log(3ryhp",
				"Y%^PxNpfJ@", "(%-(EV5t9$", "+ZQ~vbCY%S", "F@j~n8g9$K",
				"3j$_NKyfi)", "V7uVaOKo)Q", "ZY=+$k&G45", "`Jm^X#l)iq",
				"2-O1lX__Jp", "l=jd%%r%&7", "^PM=C!pH!i", "I$y$%`t%(I",
				"O(Ph)F#$zP", "gL-!)=-si`", "CZ*DK(GQ0f", "E`%uII(Gc^",
				"S8bt%#Dhy-", "`3C#Z%RfNs", "A!8tOMd@E_", "*SHO)^l18^",
				"hGUY8t!TZd", "(**@XNh(1!", "1^eWw(=-^$", "GJ(eIl@W$B",
				"lt9&cLXVYG", "E$kD(3D#Y%", "htIh*mQC4j", "l6ajW`*=_#",
				"+!f+tW$PN=", "4Tg0z$e&Us", "_s-1^f!II+", "Ig-i`%qRQ-",
				"eT#!!Jd35W", "F3m-*=S#_B", "2(Z4)-KNod", "NBdMeG^l5e",
				"5)`MY_=U!j", "RNMoEa_T^#", "QRRz8Nb7M8", "pS@EXoqfmw",
				"w%3q^#&_%8", "+~oPsukx(6", "ZClqb&shuX", ")YYdO#~hwm",
				"lRr90v)NR&", "gQY`9p)C@o", "03dT&za(#8", "iMY6t!lv^I",
				"xQ`r)!T&Hl", "Ka(-~#_(2W", "4F4hBW~5iG", "^sW@Q=@yjs",
				"3^@b*(^g_(", "H^Y+QL~_`P", "~ngneyBQr*", "4ocBK0Bv_p",
				"-A^@+jWrs1", "w4&LD$&lrh", "9Nk*`#d=~5", "q*A)DM(D*G",
				"Qvy4pck%vY", "9*YC6a7br)", "#GsKOYT2-t", "gQ_wwa#O~#",
				"9!0+JEClou", "tEH%=)2LS*", "$wy8$~ay`$", "1NyI+^Nd_6",
				"$4+~`vUF-W", "X$S%Ao#tgw", "8+NzK5#Q&$", "d%y%-L*T5B",
				"VY#7vUbQ&(", "prHcvde+%4", "Jl-*)EbmWW", "*=UT(bcV5I",
				"=!Y*g^%-7`", "Ag@(IqTy#a", "s-#vHd_LpM", "IMYW1Mz-#3",
				"~=bl$XDghj", "cfES6oxEq6", "(cBh=~mlX4", "82-U^n@(Xf",
				"LO-nk27Ofg", "#$_a3yDz#D", "j_py*MM@3~", "3W-*C=o$*a",
				"TSMWT%$Kfs", "_ic+Qu(E-X", "m&`kU&&&gF", "Wk_l%mq!Lb",
				"%#m)V7ohOq", "&(xBcp!k(8", "wfbM-0)xc6", "^n_tXb=F83",
				"B@h)aZLiig", "WF-)%zRmW)", "YL&!1aMm_y", "wUU(5k!1V^",
				"_+AH`*E!yg", "3~DF-#(OCH", "B^_-P3+qYn", "AQB&*d1H&b",
				"oOG`KbL!3C", "dRnwz7_2r6", "G(53Rp_b4V", "hP+oph+69p",
				"rfGw)#3K`k", "B!@LPT~8P2", "%+PFL0$)@4", "@#o9CXS!pV",
				"m#eJT9!v-(", "Sf$^)=!e*^", "qH7DzD_T=V", "Tp+@5Zc!EY",
				"()K&p1!$Dy", "+6(=fRLNm*", "L%$(F*pu7@", "h!d04@+o5=",
				"-&R%~5mQWp", "O=$6e~%b`x", "Tz75+8+X4_", "42%=c3F`E1",
				"MNpG(s&kqv", "ncFiM!FrY(", "y&zQIIzK~`", "+-@z@yi^#@",
				"O1Q%E7++Vr", "0Wi+&j*uz4", "A~n4K0TM=(", "hRn8C4AD@3",
				"Vp!tFrqfl~", "2&V-9Mxq%~", "%WzK#S=PKk", "#D7(%dNx=m",
				"wgQzxKh**&", "M^JE+p8ahj", "s5#L@-($Mc", "!YHGK$^-vp",
				"-a`@*(K%6N", "k^~``+vZbB", "R1+F*5v`Ia", "p!ROG*)-qJ",
				"iI+`x8aN*~", "$kGvLBF$ZP", "MIUI=I_I3k", "n1-y8)Sel+",
				"Rr^aa~+PQ^", "&8x@J$I@ut", "@)@TCkCvEj", "EZ(9XmyAwf",
				"4`1%iHoMT+", "^ucF6(V2S+", "#`bpw`w_l$", "qraLA9@Z#V",
				"(L8gsAvZ*~", "zSc$LZzk#H", "UnqE~GM4K_", "`^+~4JhEd!",
				"Lr!=eLbup=", "%ee&E+@p!K", "CH*J_g@%TT", "b#=Qp$@`8r",
				"l*^5oF4oSs", "-w3$Yd)Bmg", "7K^+TW&6%g", "nL&YJeg(wg",
				"!Jhqm(E~Ub", "!n@b=L!z^e", "YHGOiHTq@&", "!%vmZ5OXCq",
				"%@6bYv=)w=", "kzi!Jv3`oP", "&&&nRhQ466", "$&)(46Xun=",
				"b-@&zMgALv", "V*H^ofS(gM", "-g^`2cuDW*", "p-U^N-@igk",
				"f-z4Vy&rQn", "@pM=EqgL@$", "`p1$(n`CI0", "Gq-_i%m9Sx",
				"R(`_9nc_Kz", "bKMf5GeN~^", "Y+#wD22PDU", "K#he^Q8ERk",
				"f3~@AB=b+A", "*hM^5L3QFF", "im62#+w_=0", "2A9kk%@Duu",
				"a+*3I~W~TY", "D4M`=2K!&(", "@^~(@(PLZb", "=90*oqb*eW",
				"pr%nrFEd$G", "+tqg~^))q+", "vn!&!&P7~J", "J(k!CXJSLk",
				"Fi(bB7xP29", "fUssoBkxmE", "S!8~^*^$+^", "~ru+d+D~`$",
				")l15&(X`~o", "w6u+Y^*mkp", "+Xrq-^Vp^D", "Mx6(xh4*Kd",
				"NG(cPJZC~l", "sw@wqJ8onc", "_ka(!BqS!_", "H^xzbn3g%M",
				"p#`+=pN!s~", "!@ln!NJ2*9", "9S*8f&yQ~Y", "h(^``6mo)C",
				"XWqQs!J)z%", "xuo)`*7%6p", "s$2T^=Fgt_", "%#y=vsIxjV",
				"%E`pd&~5#r", "U!=A5=nL#Z", "~YDR%_#6cp", "XGj*QS7lN*",
				")Z0`KD$YRZ", "InW7WQek#L", "GRR0O`(5x~", "5+@**Jh~sp",
				"+og8-uTHc!", "kcx0eZ_*-W", "B2(p*xV^`F", "ga6%T6hHx0",
				"%d^&sV0-PS", "!BYX4Ivm%`", "G!Z-@o(a+U", "=NT!X`K@!1",
				"&6CZM2eGOc", "CC@55q!1Tl", "!kWG~H-!Ao", "_-=4@(EbgT",
				"n9zYr%lIPl", "io*D~R=lXA", "j`l0Wd*B`R", "CuWA$oz^^6",
				"bl3!EMFf9~", "`=0jc=fF@l", ")g`-0#@09M", "pi-j8xx=A+",
				"wm`p$q$)+C", "=^91d=e&2B", "o9N@-*8SkY", "!`^X9I#l*U",
				"-ed#PB@+&x", "5JGcf6a=Qw", "!iB96L)_Kl", "sD@bqvDSY@",
				"2M$`U$!+K#", "9A(=(`&%j(", "Ps#!2=i97L", "tEJUR*Cizc",
				"6d*dP=pN_E", "!R~4BB@*q~", "m()8!i+U2#", "e89`D_E$sJ",
				"W2Rn*JDxhU", "CQ+@-x%k8K", "pgT_s`vVW=", "W0p~~_&aBt",
				"z`E~MCp~b+", "Xk2K$RM&tW", "P*fae%_QeX", "K3o)F0N&h-",
				"%i$ZqQZw)#", "te^7L2)TK_", "eK#=-=s`d!", "U`J^%@iB9%",
				"U~P7dKqGQI", "r_NX^kyr`)", "=da3bTq!J6", "#%jGo`4u@%",
				"@%(!NF)akh", "c4p*FMK$*~", "+%)mOi~G@@", "&B~C#XU$07",
				"^2R7GhOaY6", "+y=TyQL%Hz", "~Ju8Moh^rc", "`7*+1(F`kH",
				"pCZXGDP-t#", "`)F`#H+M@s", "Te65^kL@Lz", "TWz&+~%ITU",
				"H5ues+k$vX", "UnTPpgt@(^", "k#c#Q!$&us", "S)9MFc$o+A",
				"9X41SAd74S", "pJ!ZuWW+ZS", "qAx*kyYh&v", "wQuj8%2`TK",
				"T~+gC`@IDS", "^yC-kP!b2k", "tG2-@jRcmy", "2h5sOl4wD%",
				"giL#^K_9J_", "39T!x@%sL$", "#CQSD10Z3#", "Er~A!=-^+U",
				"-HX#B_$DT2", "5u-7KZ2%=(", "9_-~tGWUy-", "8_@WxqL`&Z",
				"U&qYYoS^dq", "%Vi)QF`^8-", "6)c)P4TdRD", "fk@#_o*`uF",
				"&g2ZG)$Dxr", "FE1i-%puE2", "($ZXu%(qXG", "K%bU+(_D!=",
				"tIzn+C@-rK", "I%($4()H7Y", "#aeCr#x)XU", "FxYT#N9f2a",
				"3$Z&a$WX+c", "q^xq@#*_p*", "(2N%You^YT", "q*1&Z!H!91",
				"G*jo!#nvI_", "@&jFwkF=)4", "6_prws3$7U", "%(@8_Pv@5D",
				"5%##ye&J)P", "UC+1uCVP_=", "F!~tY9yD(%", ")VmgQCNBUo",
				"vf&DFZUk8#", "`JKr%^^=yY", "~cGc&p6-cL", "%g^&S+lO`q",
				"#`e_rt@viV", "UbDIx+l@tl", "e$a^G@BDDZ", "b=VQgrDq@+",
				"N2z-=Xn$mE", "Dy%-Q-Cv_D", "c!%sjQ=@)x", "+w8BQ&A2y`",
				"$zy#v7~+)I", "Dv(&*sA-f`", "pLfxz%!U~(", "93KCoB!FBN",
				"LDi(1Y(*yS", "Ha-)G&l`Bp", "d@KbML@M$T", "U_=a9JMMv^",
				"&#!S^ZBSlm", "#6IQ7OP2dY", "CqYi~55~(&", "Lz^Kf6X3($",
				"2^f~8`jW7`", "^HA1Q+Wxz@", "12zi5w_MVi", "(+By9(cDau",
				"c8z_1Sj`Jf", "s#cL(wclll", "5IY+vC*@fw", "3+7biDZw-L",
				"9td3v$~7dx", "`CD2f3j3A5", "S`&Up_v_cN", "p$-Qs^3-g^",
				"o-$%02+hwO", "=^EVc(!bIa", "_lx*_R9VLy", "cheb9xv0+!",
				"-50Bq*s~ZL", "T_c9c+R_=o", "Sr`Sk+b6&*", "Qi1yzVnYuZ",
				"F1om=G6oO*", "wdBum3^-O=", "`pMA2OBC3x", "z-*bu`yw%#",
				")Ksc-P!4k*", "g3471==zck", "*$+J&-c)n*", "D+~Gbj~R&O",
				"~ej+p^~d!M", "ae049O2VPx", "z!ti++vZ&K", "Kym)_#F7ki",
				"-jB*1auLjp", "T-C&$S-N*L", "%lOG+&F%NL", "-Fc(78p!e%",
				"YROWC`%r`y", "DQ16UD@sm#", "Ne8Fo-zzoh", "*#4*bxFX!!",
				"v4C$$=u(m+", ")Fb1vH#l!O", "L`IKg3#R0q", "`)SnzLHBK$",
				"OV!7!oa80%", "&_oh!UQ$IC", "CNcO&yBk%E", "YbFI+FsoXW",
				"tIuhX8(6Ed", "CYKY~Ij&~=", "`~)6+20w&D", "LCh&qpH3Lt",
				"WdPKJE%x~0", "%04r^@uO5g", "+6S4c%ACwT", "GpTK*6CIXU",
				"J`DDu!uBli", "Kp1~Ue2^*D", "q~)E8Q($!K", ")`k*&jnE8#",
				"_u%BD@~C*%", "qMaJKw`#4#", "jn3@I#&%5`", "nHT*EPp&3*",
				"rpTyfy%^b4", "E^#vue95$7", "7^3Eu!Z8j$", "%5O!_Pw=`s",
				"e)fIr&vB4x", "g+&Sd@Ha!(", "EUpLS=K-a!", "ZH@o3~(bnk",
				"&Sc!g@ZzO_", "up7`Ry-hdw", "+U$AX~0%B)", "y)qo=Q+JFd",
				"B&8V*#$6UC", "!(aTz~j*lw", "eWums1v+EP", "-eyY`7Lgey",
				"Ih=^%3~V1)", "-##9aq!Byp", "xQ`x^1siGT", "FK@_TGida_",
				"E3K^6+7nX=", "!$P@&3sJH#", "tnNWzKd^um", "eKs^qVu+xo",
				"Mw-(uYAcPM", "g^@+p3^vgu", "dbRs_YRbn_", "D%5@$@+zhS",
				"&h)3eE~2uA", "+3^dS@U!d&", "%3kOX`=Wkf", "_sy@nR#l=1",
				"j*NJX2Y1`!", "By#RcQ~&Y&", "aE_H2eDz%R", "#Y+a`4wB8c",
				"-hgS+^x(4h", "(*#m@N3UU7", "y_xuP8TDj7", ")GwZKucf!(",
				"cU$J`mD30y", "AH95!Kp&C=", "%PioyvEJjR", "W06IZ_dp@F",
				"ny$Z*I8Q3n", ")K1=WJ(qVn", "6zD~5`G#~_", "h~C$=3L&Ms",
				"evg3dc)6@&", "*vQU94Tebd", "7U5GgApD5X", "JNQC2PFZ=p",
				"oL1SUKb6!^", "5cBHW`*4++", "fYY#(cQLg*", "FN==_4iQ%*",
				"l@fS)dfsxz", "$G$p=JVatw", "H+`-q-^#uq", "d5fw4n@=6U",
				"Z~9$3sblR+", "0^#rq0`@6a", "8tMBF)#ym(", "_r8uaDdS%a",
				"y+TfymyAH4", "$Rg+U+5p5$", "v^GwE08fK~", "*F^wgY!GdJ",
				"cpH4Cw+bvC", "il#!cwwzM3", "tt(*~48H9^", "M~&bh=`_t@",
				"_=^poH^t9&", "@B@+tZ2cc6", "=7aMhRnHut", "djO#7Q)bT=",
				"`7H(e6f2bx", "W$5o_+=Fe%", ")xK=F#w`bY", "d-88v8c+BT",
				"F#fCl7ssh+", "wU$l_3SY~~", "x)*5@!Xf~L", "S9y%K(Xq^6",
				"gtTkv0_^=W", "vIo=9mkG@s", "@qvB(_0xT#", "6$@3E!y*!f",
				"Y&5KV9a^hd", "bg!%#@)7V(", "@*zS$pAhtu", "`r&xDhprqE",
				"&Z44*SCXN@", "0fKcUka$4u", "&ZVvENodR2", "z!(R3i&KJ-",
				"pXxu+OiyO`", "VW*fYT#by8", "*Q6w4__s3Y", "!X~HrZ_J@=",
				"qy%(XT+^AB", "zkg&*-$ooB", "3E%Nm^Mw&2", "+o6YCiovX_",
				"UT&rZ%7L&I", "wS!_%y*fLQ", "XlvBl&`id`", "#1=GWnF~6$",
				"==KbvG#XYL", "o5)0k~Zrmc", "--(b6_4jNv", "9Pa-4Bp^_Z",
				"Ksba&apq(C", "(I_xkf!d-c", "6q+oK+MB%z", "6sL^cvkhKI",
				"S8hdqT#`UH", "%pc@%Ut_S$", "w-`3NT(9K!", "5vG03#`+`K",
				"SIwHB&&Fzk", "hWZukjuuWq", "tCg$G%~%d_", "4^S-#yQp~6",
				"epa*`eLH-&", "u2#U^$=k=z", "(=cdBDQjyc", "EL=OK5^wkN",
				"(bv4#eJi=Z", "^ZdUqIr$(%", "dxS^R$&@XQ", "_Mf%#`~YMB",
				"82iVm~$da*", "#=oq4f-Eq$", "1^(=3=cuA5", "Q3T1l%IZ~N",
				"X=`fI*hEvo", "e&@!ujIL@=", "3@L2eZc%Q@", "v_81ag2`6R",
				"tcQLa5hyI0", "*h-)fU5mv=", "#PF8=Cg$d%", "cKpMW`Hr~H",
				"BXrqm--*t7", "v9b!mLI#K`", "MO*bykLk4=", "Wb+)#4`Fl%",
				"1~a(M+%aCw", "P+^M#qu8$#", "%sTzns1Q*e", "I8Y#AJ%yG+",
				"6rNRS2~^`&", "U^j@t`kWHR", "NKtgv(%=Q9", "lIMot-v9_U",
				"UTP(1-0x1a", "ar^Yc!`Yh0", "!6rh#*nFpJ", "YOjr$xhfyA",
				"*gF~D)GAgA", "wn%_Q&eAP1", "a8p&!z(oZ1", "E9kKHv`+#5",
				"@)(5dwSo^l", "nG`*K9Z6Va", "*5s-A!`en~", "YTQX!=ca(7",
				"p8GQjn@(&_", "-m~)l-IZ@w", "tN@sy@Up1G", "!6I^RVO1P(",
				"V+H35(XX+=", ")U$~~$_%Qt", "Q&&!1+Vc&b", "l#=bblc^as",
				"!$ZV!3sx%#", "&YvuULtSxm", "$8g~bHa*_!", ")P53A&pUqB",
				"Fmp%w7*B_~", "`A6x_eX%Z!", "uWmgj$8TZb", "*$y0k%RZaf",
				"90J%1&J0td", "_h)CH3=!qP", "d~!(Ga1#c2", "1C%FOZmSz-",
				"V&$t3t^s(N", "ghPT+=8)1a", "oG1Vd@!@(D", "v3r!z^`LyZ",
				"a0*!q(^(gB", "u$OZi0ZwPo", "OMR*kJFw-^", "v%*H!WvBNQ",
				"oqJ#z4S(&f", "N5ots@Ps#S", "$~-DR&sJa&", "#%@AS6+q_q",
				"b_X0X=FK~q", "6TAy6=j=!x", "zBr~_`jd)3", "@Zop~W!V@V",
				"unb#Qq(U1w", "^-d(uK~X`f", "w+DON91&LU", "zx%Y7Wr-3Y",
				"&(2ktE`47k", "z3^8(_~7y=", "A+5#)OB`E$", "HEFD*6`LSG",
				"`W`AW+ZNor", "jV^#Zz@&p$", "ne+dKZ()Hg", "~QIw$otO^K",
				"%a_!uFC~Wf", "#S_wFGtFx*", "tyS4(%L=+%", "uZ!1Rd_zRm",
				"6#!m+R01U-", "@0gy#g4G)2", "%W1)_9!@Aa", "+pI$wN-D$w",
				"y)*!F`%Usm", "fo#t^V!v*c", "$k*2dyh0_X", "ry3sYmSp83",
				"*w2JZ3A&x(", "DoF*Qp%A#-", "hv*-rw=QB7", "EpHZ!6G4$(",
				"R~CIT@HR)K", "N$3VeEsWW*", "IF~6-Bi%np", "&)^Y~B8xTo",
				"1&V7QKA-@C", "1zW+~c%D+q", "X`c^_%*-=(", "PlH3lME`q$",
				"6$Ch%rx`(b", "xULp8LHn)G", "$(~YB@eI)~", "tgnALL5%I7",
				"WgK`n=8%OD", "MH+`_@wpl_", "Xy_Q+$DB28", "36!3=)%1a-",
				"P-2g5MBq+C", "4+WFn8qRP&", "&9w1T*B+cQ", "HjHad!E3rE",
				"*arYY!A&Vn", "B`_vx_qwtF", "zD$3D~1eTH", "=4pUi^s)%4",
				"#mZ(x7u&W7", "=F+i%_GX26", "(7L_p`Ly$O", "-19ZQ3x%#0",
				"^A`L`R^R**", "t2H(a)p_#K", "s#ac!zI%-o", "fv(SNe6p9A",
				"Qd2%`@&ss^", "Yksx&X67ii", "*4jzlQ^g^m", "fl_c`Rk+C^",
				"kp0hK5XjHk", "q79po(#Xt$", "Dab#wwszn4", "$%S1d$k_bI",
				"ZIV&tLI!qa", ")H4F`(H^OP", "%GBV^fJ#Cj", "Bo^z4fy5k%",
				"AQNKm@ePFq", "Ei__Uvc&h&", "`Yk1UwhW`$", "3(r28Srg%A",
				"nhe@!-@%k-", "YL&++HT(+*", "`##ZQVDP$1", "pUgj-zkD`D",
				"$FuY^O%nhu", "^@NvDZRT5=", "cQc~=P)^%^", "dxT!q!YkbG",
				"`G-x4^DrUF", "gtU`tC6E-m", "+7yw*E4wd#", "L`!CiV$&!D",
				"uzD`x*juUU", "@h*(X93iE~", "d4v^P~Zq81", "-JI(te-F$v",
				"#~!4Yg~T+a", "DqP#+`TgmY", "&H1m_$xffg", "q~9%g@t-%m",
				"9O6_VZElzr", "qJJL~eNYrG", "S^W+dA%D%2", "7D@9^)&AZK",
				"3*!~ML-~pd", "3=_$^K-U5D", "Yt-U8rVbS*", "OW2g^Av-D-",
				"BNGjM!jl^Q", "&wt&Jwki4v", "hZ9H(&$t`J", "9FuHEd8-yX",
				"GJOOCr6ZHv", "vPL&_5~%_M", "n2^CXp`64v", "7%W#*DX+wO",
				"d^@^)rrf&d", "`)&__~$7Wf", "U~9=lm9hCi", "s=jR(nZ6&t",
				"thKVHA@~-5", "=Y*J-aDzFZ", "&hw~^_`3vA", "Cewufe!iD8",
				"TsP!%vZ6`~", "`Oo+)dx=$I", "*B&$B)%WI~", "n&ynCYz%&d",
				"9-0+o8vV87", "EB`~~^%o`(", "+vK-&$3`*&", "ahHtf@`Nzb",
				"^#`(~=jS=q", "M&F=bhR$wv", "#`&C_JDWaL", "(Z7E(L_W2-",
				"Qp`5TEVw%)", "Z^f4m&n=k$", "$6@dGTu+-V", "2*!pVaV*9!",
				"%FjR~+6J=~", "eUZ=zssn9^", "o^r*!)XCGE", "y5-!H@Zwc=",
				"KQoWrE=3Q$", "G50=q~f_+&", "R*~VIPSWW%", "-D1KvULemh",
				"=)Z%e!W@xe", "EVM9p`-3QX", "%H-8SU2-(~", "~3%VVqSV5N",
				"np8orrL(RX", "r%*O!4+-AV", "-~S^_napay", "kWf)-B``&I",
				"l)Kw$=_rGe", "^lV=*j~~mg", "^auj)`n)XN", "gAeY7RAYES",
				"1W+j(#Y#*b", "!Razg`x$^I", "+G$c8kG4~(", "cOS=y(qW~G",
				"Tu(_+^vjYP", "ZM~m0&F%iT", "q6VemiuX#d", "8b@p!tE!07",
				"J=Uxy(mf$$", "-c%0~%(#)j", "s7*TfVIU7R", "T$!-W-Jpp&",
				"^q6@=zU*rp", "7g-eQ^_N!6", "_$%~X&_Mb0", "&93i2q-e*s",
				"Y0(Xz%ESi!", "q1rOpOZG3N", "0L7VN%@T!J", "=-pF$rsO#h",
				"c+s)^W@9AK", "$&j81$M(=f", "El~@X()h+W", "D%(@%wR+vV",
				"wd_X5$#@by", "J7rG~HlBdM", "YIN%F7tc&u", "0L*0&hF%AQ",
				"Zt%M+54n+*", "LI*DDD)r*-", "g@bx&+osm3", "H2)QZc)_S0",
				"kVp`xo_wJF", "9y(aIv#~hB", "c#p#&!&aZd", "fq*Iy$Q=(3",
				"mqGq!8sJ@u", "&~$1@ra@P2", "OISKI5wQrY", "Z24HF(*#z_",
				"%)#)tw_)^s", "#%+esz9@Y5", "6FkS@B^0-%", "5_cR`okm2K",
				"9($R`WxMzC", "1`$t_GuvK=", "I$C~sE&aDl", "vS!2*M%=AA",
				"fF2(IB$4P(", "vY*5ifhRf$", "e#qHLUF7I=", "v**Qnd%9`E",
				"Q_`$hW++6m", "FoHe~-r#$&", "TP6Tq+M)^0", "*!RwinlM7X",
				"Ff*6#-!hS1", "!9nxUGZt!$", "y*#JI%@-PJ", "i4aS69JRva",
				"zq^XoB$Gl&", "J^lFX3PfyK", "v$!=^(ctwJ", "a#pCRy@d@*",
				"EC!-w#K@p-", "_J=@-b=tKo", "7!nTr&)2*A", "YpVkcSsf)$",
				"lh@J`bZ7px", "1_%2zEP8B4", "BI~*&oA~&w", "~y`%N-&Q^l",
				"$LV6!=kU5`", "re7-wtV)k*", "i16q($EQ_$", "`b)=%2d!^~",
				"GPJ2!#uCX+", "hbCR9O@l^N", "I&z3R7**XK", "v2M9$Rv*7J",
				"7(~TWQtIPi", "@64$O$bU9x", "lTkJ^~YC3=", "(S-y+(~i_J",
				"^R1q!b9I)O", "kThll_x-!m", "c@KeV2(w@^", "4O1Tr2*jPr",
				"kbZ!~!~jED", "w%P%x#JnF$", "(@Eu!7XWVy", "rG9apCd4s(",
				"e_QOVKE(F$", "T(c!A*Z(ms", "yN0l~Lx$_&", "G7g9VC=`ev",
				"ee@dh(Ug*t", "=#g(9D!Et+", "1+~N)v+(g@", "g)Dgk%rM9*",
				"_O^oRtU@mz", "3&SfP(41an", "8+O~!W`B#N", "BCCy^BU_ga",
				"a-_`wJbAih", "`)XB$)!M4q", "#H410J=7cU", "sJ9NG@@`Y_",
				"Z%U+Qj&j%M", "@*CUf8)1rY", "b$PU^Ev=R`", "^_&)`2)Qw&",
				"3-&-W_Mb+%", "b=5ze!sNHw", "4^=mPTm!(V", "2$W$M7uJln",
				"#ZXeA9t$Wv", "FB@)@3CXo=", "wTwSjV23C9", ")K_msy7~zw",
				"+iuAV)9wEV", "T2HL3k$Lk@", "&y*P@IpyhB", "zUW#E^%%FY",
				"-%!u#UpGG4", "FY=_X~r)R)", "ZX$(QMAXZ(", "bch)I@R=-+",
				"1Z=Cx!R7&R", "_W1=38@*1l", "0LIeu_Y(2q", "t(&VZK!cDI",
				"oIFIxOL)4M", "iN#r(G=e~~", ")~%J@dEvv&", "g)Rd3U~7Ha",
				"85a$nV$5YV", "~KgSwz(w&_", "C^KIS-*dLz", "m(-gr)ty@_",
				"DV6W=#6`8(", ")(_gp_)*-G", "!F-w0^7pUH", "*~r=-Z4#ez",
				"@=u5X(d!H&", "%$RUXe$+1^", "mo(rfLe~bt", "`I(yiy0E9*",
				"PN$6xSBau)", "-4ntY+mOuU", "HB$$@hdLRk", "@$`Oyt$*%&",
				"QYl91Yx9UJ", "uqP-@q()mo", "*kl-@ycg%-", "@z=@#u%^29",
				"CC1^fD7n(R", "=gM%zyFEMU", "Ds6H(1h4K-", "-_N)7!81!_",
				"xs$-b`wX~O", "v(^Yw$!$qh", "3as$qH`+fZ", "sL~D3a!#_%",
				"j_9V)l#KEJ", "4h$X$vNIe`", "Chk7^-bLbp", "l5jgD=H5W)",
				"!_Z)OOed)%", "x(O-H95UrZ", "a^$A2JE`+D", "9Y=(b-Db*Y",
				"rmgy3(=Vp6", "A)XZQ&@zAf", "Qk@!g+$^5d", "Z@z^=`8S_#",
				"H0zlI%LFwb", "ivulrU#-#D", "=*XzWX^oPc", "At%5U()(%L",
				"oHRn@v)-AN", "`QC%lW!2#q", "DokMtcq_n=", "=*)C^-c`nv",
				"-NdYBcXkQZ", "#k`#(0-eUr", "P^y+1QQ!MV", "z)gQVv_K#R",
				"`Dj8!*%xLA", "m*vAbmJZdV", "o(f&K+L#~-", "&&NOMCxS1s",
				"FDuTvZnF%-", "0l#B7Ju$y#", "FlB`VKc@02", "grDpr6O!X9",
				"uT(+&w$`z5", "!Wi_~~&xxJ", "~HAv1((u*D", "Lw@zHoesH%",
				"+-QG#H@+dZ", "i6Pv`A$x3+", "jb(goN@cjr", "-*T*VGmz~!",
				"#%N&pg+26C", "&)i^(ap!(O", "+V9*q~*_bo", "LigWD!)H-D",
				"0T&UF5rW^l", "qTq7)3Z^-_", "~b6j_oo9`)", "#@**u&0RFu",
				"u`FE_#SxXU", "Z_mvmNF+xa", "A+v(~i(L36", "`vgXN3#-vQ",
				")&L^K_29*F", "P+2``Zq$7(", "xx!`8EJe_+", "(JOxrsEFmO",
				"kr_B()7`F)", "$DA)_9g-Qh", "QX^K`G^`G~", "^-wDEoUG*)",
				"!(L75t91*e", "=U*8E4m!F`", "N_6M`H&4C&", "~gAfY+0*0&",
				"%4-b&GY7F7", "an^iJDZ(F)", "p+#7SqG6X#", "T`fD$D&Cde",
				"v@ah8)fkU=", "wtS&7!wm`_", "@w8o@-z*_=", "rgPvj1N1@7",
				"ck*1MMIGt&", "`cZg-#WiTQ", "`3&%iO$eL!", "+D22!P%28&",
				"*3(*3bVLQ-", "t_EZz!)A8z", "d(mU-x`0#x", ")RE#0=vT4!",
				"*hfnX#)Z^g", "=o5d%@Ah*c", "QLqM-~FIQw", "^&xQPxW9_M",
				"yS@gpVT)nZ", "dj@*L6V7^j", "XRc_i@d8G!", "BP!Ul@xA1M",
				"r-v1n*7~_~", "kzT%HF)l(@", "dL6LM$aM**", ")DKRASm#9-",
				"E+_&^n%`=d", "*eoOjW3+_2", "dk=SsVDAIe", "Mpn*dxbpAp",
				"n^Y8i^(*yo", "$6ZA~=6OYd", "`4WN~&wu5h", "*_L~3#n4Q9",
				"0G#^Hlz#^@", ")tjpf~8M@&", "1vE$mH)gjb", "Ca$=$u4~1G",
				"Xfgx$~e!#_", "c7=7=Y&)&A", "#hdlHI&$ZP", "UF&vpH5SXp",
				"r_*yty-z!h", "P()@-FTd_)", "tL*`pE)yjk", "F&ID_-!A^~",
				"^2#d`(r*=(", "oCe^1-0$5u", "+O%L^Uh*eE", "As*__c@d0y",
				"Z8ZYr$=Js#", "nl+wq*&UX_", "FZFx``~uK~", "S5A%_ef+`5",
				"kprrEVrLwh", "K6A1=!y+dg", "~g!^D$4-1=", "I4M3(#!q0(",
				")=j#_Je=(1", "0!ZIMByg~+", "#_=WWOOL@3", "i&VNr04q_p",
				"+xZsM5Xzpw", "dp`T~TeA%~", "Yr3#qL)eOF", "o0k&&5#^No",
				"V5)0*btt35", "Itn50-`%-x", "J%QHsgT`W6", "29=SdY7KFl",
				"(-~*k-JJdd", "L(VkC(Uvxv", "dRpW5-hrpr", "*=E~N_a$0O",
				"!ld1A%H=)%", "%arpjom=Aj", ")^U#3Q2`!j", "M(oR`tEC7=",
				"R$+=_b-K`Z", "IKF$^#`_)^", "larFn%6Q~i", "wODNpY82`1",
				"mVpzic^AK-", "gcOHl+cLsB", "wo==uZY$$X", "7lT^Sp&_O_",
				"WQN_8!J01P", "u%5!6&Qq4^", "~(t%QOr)S5", "NLgM4TsajG",
				"7A6lTxebc*", "$-33Y2C$Kc", "U^vk^#k!e_", "S%TVT_&s!I",
				")a*+!8&_Q)", "&2Gr%B__hg", "Q+z@BM(9D3", "dbg+(G1H-8",
				"G(`%w5O+Kv", "!h=*u&5W%9", "B_B@~TGbCF", "el$u@7*+-f",
				"*(V`y%t#2I", "0R$Qm(3Lw)", "I5Pten~Ex^", "tWsnh%S`)v",
				"*Z3%`Q4C=-", "#U%5Jg1YC_", "!$l(F#8el^", "D&9#ePXB*(",
				"(^f23K9f8U", "Q@!ONL-(S!", "~J`~+H4_YQ", "-j@wtE!^_(",
				"!D1k@pql$8", "=`~8sll!D+", "`(_L)aLfKq", "7Nis*@5)IJ",
				"oGtB^3_vF`", "p3pC#VO!@X", "L@Leg(0G9Z", "#aGV#g&v#=",
				"ut2v@#5+)2", "$r`i-AEc&z", "%B@)KlQ)4N", "-on_JR^^p*",
				"MW73K54NrW", "+)Qg)9HvzA", "z4ZC_w!_V~", "QFoV*pugZ1",
				"CpR`uW1Na$", "I6U97-B9Sa", "lKoL2#Q5Xg", "U##l7YQ9(q",
				"!R$Q)n&`%9", "(J_gNh-(#V", "wwLmNUYX#T", "aP^&C7QQ(9",
				"PHH^^~kIY@", "(B1f`lh!x@", "0*b$8+^Efz", "6O+gZ@D_x)",
				"I9+5P5Rshl", "a8wW`EWn+v", "^`xz=&G@AJ", "3WvbmGRxme",
				"X(-8_s5$sn", "3Y*1&*X$`%", "P3*sggP#t~", "isqPQfxT=!",
				"8wLMp49^Aj", "w)-+`o(5dA", "`egqZ@)GVV", "`h_!PWX=SZ",
				"=kO$z58OL~", "NQG^`Z6-~9", "nuRAD6b%*p", "Ze_=F2hQiW",
				"d~xoTsqLJx", "`TdwE##TA#", "+E!=Jx%So)", "`jKug((O(d",
				"TmUa!^E0%W", "~GdBJTW%@K", "z-wg_Yj(N(", "Tt^y!V$FA*",
				"6L&^*!u(&5", "#!7McC=gWW", "UT+DbX4*Xr", "%^^&@hN!7+",
				")5_A0Jj(xc", "(x~=%#`~z+", "U-^x-nbT6+", "$sBoL(QEN#",
				"Q0oe%CCXiT", "7#Vz-RrRoN", "!bZtt(IY7(", "TG+cZ=5b@O",
				"#rQp4$(T0P", "Qq%2)%%(ZC", "(-uFc0~$8+", "P1B*ymq0wj",
				"0f(=peu5JB", "Y@#P$U~uoW", "^w(Zi^XFSq", "f&%uxY^fB_",
				"7K1jYm@iDI", "=0by&-z~bS", "S_!#arU-Xy", "An%~2J`4St",
				"&^)_&sVy_q", "_T8)#h_1dz", "rO(edE~X(#", "l-9OfWoUXf",
				"!L&(`In#cf", "!QuC^)pDiI", "-U~Q~P`sx+", "4GTyV1o!#I",
				")rt&sYT_#9", "5j_6U`y#R2", "`n)7J4*4lU", "U&0EqF-I(y",
				"Q&XHCB4Hx5", "Qr!k8RR3$h", "@zvFSEM=^~", "Iv$@pkR@i@",
				"=jCf%n5xc1", "ltrd#$&`@~", "@K)SJ$h*(#", "@``A(QO!!#",
				"WEF#!q5-z)", "!^S-%8`0@Q", "AZI)+!84`A", "~@F~O+z=B@",
				"%%d%yw2Nt4", "qk91o`0xq^", "g`&E2VIE7^", "Ip~i&!6C=I",
				"zi5gDa_B0S", "CV9ni~Rs+&", "*mV56$hRA8", "%FV=K^Hx8-",
				"#@!euX5S-a", "#8aA~sYKa5", "J+@Kk$%zx&", "=g*S3PhXeA",
				"P$l$RVmvMI", "~(^9Ql2R#*", "Z#9+vPJGwi", "Y0mB`!0mp#",
				"bkD&(7Y_Q1", "e=@!@B9Ya-", "tfIb+z)^Bs", "+OZ&()RpM(",
				"+ddPaVw0!=", "o+06@6!^ux", "Wg`v$)ZMh-", "dM%gg$KPEG",
				"qg_H%%s^@H", "-n^n**Y68_", "ny$Z%0ka&y", "OixsYp%1T0",
				"G#d26q*_dF", "UpG*%Cp7MK", "%q~*!_2jrp", "%@)ED_=z$U",
				"PdgO3EPDz~", "lIv$xgZ-tI", "8+$1KaWXMx", "H@IYaRBd~H",
				"qQ(e_1T~`%", "Zp02r=Y$`M", "nnf&z6g6%t", "2ypaY!jf_W",
				"n*5)X+ug&&", ")wFim3xndV", "~&_g+=H0Mk", "sNId1G^HcH",
				"`(KPi4~CL%", "KiX)6`N443", "%FiB9$%#g&", "(p`8I2N_$j",
				"lz@NHxf#WZ", "c4&^~^e3x6", "H9wmV5aImx", "=!pRS$!C%=",
				"#z+8FAZV6g", "rDYVJ@R52U", "Yfo)!0p@fs", "rAUU)LgT0G",
				"cP%qL&qNw_", "PXKu~dt`sq", "$6V=BD&-#-", "Ko5s2i0vd1",
				"))7PHsd(FN", "yFopL=lGVP", "sT@*9vbbDf", "!0c(d@9r(m",
				"maV#U__t@T", "VwGif4SN$+", "9AY&S#)3#U", "Ch(#&yff6N",
				"f)ax=)&V1~", "d$z~*R5qit", "uE~dJkf)!k", "$%ofI*#bfy",
				"&_8_suaWE#", "!reT5$FO88", "(C&tRrpN%n", "P&0@$m%95c",
				"^(ReAj*!)#" };
		// The caller gets the whole table and does its own linear search, comparing strings with
		// equals.
		return cypher;
	}
	
	/**
	 * Reports whether the stored key file exists, can be read, and its last line exactly matches
	 * one entry of licenseKeys; returns false otherwise.
	 */
	protected boolean checkLicenseFromFile() {
		// Declared before the try so it can be assigned inside it; it stays local to this call.
		BufferedReader br;
		// Must match the file name used in fileWrite, otherwise this method reads a different file
		// from the one written.
		String filename = "CrossTestLog";
		// Builds the folder path under the external storage root; unlike fileWrite it has no
		// trailing separator, which is fine because the File constructor below adds one between
		// folder and name.
		String destination = Environment.getExternalStorageDirectory()
				+ File.separator + "Android"+ File.separator + "data"+ File.separator + "com.velvodex.psychologicaltest";
		// The two-argument File constructor joins folder and name, giving the same path fileWrite
		// writes to.
		File file = new File(destination, filename);
		// Holds the starting value that is compared when the file cannot be opened or holds no
		// lines, since the loop below only overwrites it with lines it actually reads.
		String licenseKey = "";
		// Every failure while opening or reading is an IOException, and a missing file throws
		// FileNotFoundException, which is a subclass; all of them land in the empty catch below,
		// so the method goes on to the comparison instead of failing.
		try {
			// FileReader decodes the bytes with the platform default charset, which matches the
			// getBytes call in fileWrite that also uses the default.
			br = new BufferedReader(new FileReader(file));
			// Holds each line in turn; readLine removes the line terminator, so a trailing newline
			// in the file does not become part of the key.
			String line;
			// the last line of the file holds the stored key
			while ((line = br.readLine()) != null) {
				// Each new line replaces the previous one; for a file whose lines are "a" and then
				// "b", licenseKey ends as "b", so only the last line is ever compared.
				licenseKey = line;
			}
			// Closes the reader once the whole file has been read; it is reached only when reading
			// finishes without an exception.
			br.close();
		} catch (IOException e) {
		}
		// A boxed Boolean that starts false and is set true only on an exact match; it unboxes to
		// the primitive return type at the end.
		Boolean licensed = false;
		// Walks the table from the first entry to the last; the loop calls licenseKeys again for
		// the bound and for each element, which builds the table anew each time but yields the
		// same contents.
		for (int i = 0; i < licenseKeys().length; i++) {
			// equals compares case and every character, so a stored value with extra spaces or
			// different letter case does not match; calling it on the table entry means a null
			// licenseKey would just compare as unequal.
			if(licenseKeys()[i].equals(licenseKey)){
				// A single matching entry is enough to count the key as licensed; duplicates in
				// the table make no difference to the result.
				licensed = true;
				// Stops at the first match, since the remaining entries cannot change the outcome.
				break;
			}
		}
		// False covers an unreadable file, a file with no lines, and a last line that is not in
		// the table.
		return licensed;
	}
	
	/**
	 * Stores the given key as the whole content of the license file, replacing anything there;
	 * IOExceptions from creating or writing the file go to the caller.
	 */
	public void fileWrite(String licenseKey) throws IOException {
		// Same folder as in checkLicenseFromFile, but ending in a separator, because the full path
		// is built below by joining strings rather than with the File constructor.
		String destination = Environment.getExternalStorageDirectory()
				+ File.separator + "Android"+ File.separator + "data"+ File.separator + "com.velvodex.psychologicaltest" + File.separator;
		// Has to stay equal to the name read in checkLicenseFromFile, since the two methods are
		// linked only by this shared path.
		String filename = "CrossTestLog";
		// This File stands only for the folder, so mkdirs can create it before the file is opened.
		File folder = new File(destination);
		// Creates the folder and any missing parents; it returns false when the folder already
		// exists, and the result is not used, so an existing folder is fine.
		folder.mkdirs();
		// Opening without the append flag truncates an existing file, so each call leaves exactly
		// one key; if the folder still does not exist here, this constructor throws
		// FileNotFoundException.
		FileOutputStream fOut = new FileOutputStream(destination + filename);
		// getBytes uses the platform default charset and no newline is added, so the file holds
		// one line that readLine later returns unchanged as the last line.
		fOut.write(licenseKey.getBytes());
		// Flushing pushes any buffered bytes to the file before it is closed.
		fOut.flush();
		// Closing releases the file handle; it is reached only if the write and flush above did
		// not throw.
		fOut.close();
	}
	
}
