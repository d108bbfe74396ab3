/*
 * Collects Android resource ids as int constants so the rest of the package can refer to them by
 * name. Most are hex literals, each with its decimal value noted beside it. All the literals share
 * the 0x7f package byte and the 0x08 type byte, so only the low 16-bit entry index tells them
 * apart. Sorted by entry index, the series run lowercase letters, then uppercase, then lowercase
 * with 0, then uppercase with 0, then lowercase with 1. The index rises strictly through that
 * whole run, so no two literals are equal. The last six fields take their values from the imported
 * R.id class instead.
 */
package app.resource.ids;

import com.tcc.services.R;

public final class ResourceIds {
    /**
     * Worked example of the decimal note: 0x7f000000 (2130706432) plus 0x080000 (524288) plus
     * entry 0x25a (602) gives 2131231322. When a literal is edited, its trailing decimal must be
     * recomputed the same way, because the compiler reads only the hex.
     */
    public static final int resourceIdA = 0x7f08025a; // 2131231322
    public static final int resourceIdA0 = 0x7f08039b; // 2131231643
    public static final int resourceIdB = 0x7f080260; // 2131231328
    public static final int resourceIdB0 = 0x7f08039e; // 2131231646
    public static final int resourceIdC = 0x7f080261; // 2131231329
    public static final int resourceIdC0 = 0x7f0803a0; // 2131231648
    public static final int resourceIdD = 0x7f080263; // 2131231331
    public static final int resourceIdD0 = 0x7f0803a2; // 2131231650
    public static final int resourceIdE = 0x7f080264; // 2131231332
    public static final int resourceIdE0 = 0x7f0803a6; // 2131231654
    public static final int resourceIdF = 0x7f080265; // 2131231333
    public static final int resourceIdF0 = 0x7f0803a7; // 2131231655
    public static final int resourceIdG = 0x7f080266; // 2131231334
    public static final int resourceIdG0 = 0x7f0803ac; // 2131231660
    public static final int resourceIdH = 0x7f080272; // 2131231346
    public static final int resourceIdH0 = 0x7f0803b0; // 2131231664
    public static final int resourceIdI = 0x7f080273; // 2131231347
    public static final int resourceIdI0 = 0x7f0803b4; // 2131231668
    public static final int resourceIdJ = 0x7f080296; // 2131231382
    public static final int resourceIdJ0 = 0x7f0803b7; // 2131231671
    public static final int resourceIdK = 0x7f0802e6; // 2131231462
    public static final int resourceIdK0 = 0x7f0803b9; // 2131231673
    public static final int resourceIdL = 0x7f080331; // 2131231537
    public static final int resourceIdL0 = 0x7f0803ba; // 2131231674
    /**
     * The lowercase series holds the smallest entry indexes, 0x064 to 0x23c, and stops below
     * resourceIdA at 0x25a, so the uppercase series continues the same ascending run.
     */
    public static final int resourceIdLowerA = 0x7f080064; // 2131230820
    /**
     * The series with a 0 suffix start at 0x350, one above resourceIdZ at 0x34f. The lowercase-0
     * run ends at 0x395, and resourceIdA0 picks up at 0x39b.
     */
    public static final int resourceIdLowerA0 = 0x7f080350; // 2131231568
    /**
     * The lowercase-1 series starts at 0x400, above resourceIdZ0 at 0x3fd, and holds the largest
     * indexes, up to 0x483 at resourceIdLowerS1.
     */
    public static final int resourceIdLowerA1 = 0x7f080400; // 2131231744
    public static final int resourceIdLowerB = 0x7f08007c; // 2131230844
    public static final int resourceIdLowerB0 = 0x7f080351; // 2131231569
    public static final int resourceIdLowerB1 = 0x7f080408; // 2131231752
    public static final int resourceIdLowerC = 0x7f08007d; // 2131230845
    public static final int resourceIdLowerC0 = 0x7f080352; // 2131231570
    public static final int resourceIdLowerC1 = 0x7f08040f; // 2131231759
    public static final int resourceIdLowerD = 0x7f0800c3; // 2131230915
    public static final int resourceIdLowerD0 = 0x7f080353; // 2131231571
    public static final int resourceIdLowerD1 = 0x7f080412; // 2131231762
    public static final int resourceIdLowerE = 0x7f0800f0; // 2131230960
    public static final int resourceIdLowerE0 = 0x7f080354; // 2131231572
    public static final int resourceIdLowerE1 = 0x7f080421; // 2131231777
    public static final int resourceIdLowerF = 0x7f0800f2; // 2131230962
    public static final int resourceIdLowerF0 = 0x7f080355; // 2131231573
    public static final int resourceIdLowerF1 = 0x7f080424; // 2131231780
    public static final int resourceIdLowerG = 0x7f0800f6; // 2131230966
    public static final int resourceIdLowerG0 = 0x7f080356; // 2131231574
    public static final int resourceIdLowerG1 = 0x7f080426; // 2131231782
    public static final int resourceIdLowerH = 0x7f0800fb; // 2131230971
    public static final int resourceIdLowerH0 = 0x7f08035a; // 2131231578
    public static final int resourceIdLowerH1 = 0x7f080427; // 2131231783
    public static final int resourceIdLowerI = 0x7f080103; // 2131230979
    public static final int resourceIdLowerI0 = 0x7f08035d; // 2131231581
    public static final int resourceIdLowerI1 = 0x7f080437; // 2131231799
    public static final int resourceIdLowerJ = 0x7f080105; // 2131230981
    public static final int resourceIdLowerJ0 = 0x7f080364; // 2131231588
    public static final int resourceIdLowerJ1 = 0x7f080438; // 2131231800
    public static final int resourceIdLowerK = 0x7f080106; // 2131230982
    public static final int resourceIdLowerK0 = 0x7f080367; // 2131231591
    public static final int resourceIdLowerK1 = 0x7f080442; // 2131231810
    public static final int resourceIdLowerL = 0x7f080107; // 2131230983
    public static final int resourceIdLowerL0 = 0x7f080368; // 2131231592
    public static final int resourceIdLowerL1 = 0x7f080443; // 2131231811
    public static final int resourceIdLowerM = 0x7f080108; // 2131230984
    public static final int resourceIdLowerM0 = 0x7f08036b; // 2131231595
    public static final int resourceIdLowerM1 = 0x7f080446; // 2131231814
    public static final int resourceIdLowerN = 0x7f080109; // 2131230985
    public static final int resourceIdLowerN0 = 0x7f08036c; // 2131231596
    public static final int resourceIdLowerN1 = 0x7f08044b; // 2131231819
    public static final int resourceIdLowerO = 0x7f08011e; // 2131231006
    public static final int resourceIdLowerO0 = 0x7f08036e; // 2131231598
    public static final int resourceIdLowerO1 = 0x7f080455; // 2131231829
    public static final int resourceIdLowerP = 0x7f080164; // 2131231076
    public static final int resourceIdLowerP0 = 0x7f08036f; // 2131231599
    public static final int resourceIdLowerP1 = 0x7f080456; // 2131231830
    public static final int resourceIdLowerQ = 0x7f0801a4; // 2131231140
    public static final int resourceIdLowerQ0 = 0x7f080384; // 2131231620
    public static final int resourceIdLowerQ1 = 0x7f08045a; // 2131231834
    public static final int resourceIdLowerR = 0x7f0801c2; // 2131231170
    public static final int resourceIdLowerR0 = 0x7f080387; // 2131231623
    public static final int resourceIdLowerR1 = 0x7f080478; // 2131231864
    public static final int resourceIdLowerS = 0x7f0801c4; // 2131231172
    public static final int resourceIdLowerS0 = 0x7f080388; // 2131231624
    public static final int resourceIdLowerS1 = 0x7f080483; // 2131231875
    public static final int resourceIdLowerT = 0x7f0801c5; // 2131231173
    public static final int resourceIdLowerT0 = 0x7f080389; // 2131231625
    /**
     * From T onward the lowercase letters have no 1 form, because that series ends at
     * resourceIdLowerS1, so these names come in pairs rather than triples.
     */
    public static final int resourceIdLowerU = 0x7f0801c6; // 2131231174
    public static final int resourceIdLowerU0 = 0x7f08038a; // 2131231626
    public static final int resourceIdLowerV = 0x7f0801c8; // 2131231176
    public static final int resourceIdLowerV0 = 0x7f08038b; // 2131231627
    public static final int resourceIdLowerW = 0x7f0801ec; // 2131231212
    public static final int resourceIdLowerW0 = 0x7f08038c; // 2131231628
    public static final int resourceIdLowerX = 0x7f0801ef; // 2131231215
    public static final int resourceIdLowerX0 = 0x7f08038e; // 2131231630
    public static final int resourceIdLowerY = 0x7f0801f0; // 2131231216
    public static final int resourceIdLowerY0 = 0x7f080393; // 2131231635
    public static final int resourceIdLowerZ = 0x7f08023c; // 2131231292
    public static final int resourceIdLowerZ0 = 0x7f080395; // 2131231637
    /**
     * The uppercase run jumps here from 0x331 at resourceIdL to 0x334. Each series ascends, but
     * its indexes are not contiguous.
     */
    public static final int resourceIdM = 0x7f080334; // 2131231540
    public static final int resourceIdM0 = 0x7f0803be; // 2131231678
    public static final int resourceIdN = 0x7f080335; // 2131231541
    public static final int resourceIdN0 = 0x7f0803bf; // 2131231679
    public static final int resourceIdO = 0x7f080338; // 2131231544
    public static final int resourceIdO0 = 0x7f0803c2; // 2131231682
    public static final int resourceIdP = 0x7f080339; // 2131231545
    public static final int resourceIdP0 = 0x7f0803c3; // 2131231683
    public static final int resourceIdQ = 0x7f08033b; // 2131231547
    public static final int resourceIdQ0 = 0x7f0803e1; // 2131231713
    public static final int resourceIdR = 0x7f08033e; // 2131231550
    public static final int resourceIdR0 = 0x7f0803f0; // 2131231728
    public static final int resourceIdS = 0x7f08033f; // 2131231551
    public static final int resourceIdS0 = 0x7f0803f1; // 2131231729
    public static final int resourceIdT = 0x7f080340; // 2131231552
    public static final int resourceIdT0 = 0x7f0803f2; // 2131231730
    public static final int resourceIdU = 0x7f080345; // 2131231557
    public static final int resourceIdU0 = 0x7f0803f3; // 2131231731
    public static final int resourceIdV = 0x7f080347; // 2131231559
    public static final int resourceIdV0 = 0x7f0803f5; // 2131231733
    public static final int resourceIdW = 0x7f080349; // 2131231561
    public static final int resourceIdW0 = 0x7f0803f8; // 2131231736
    public static final int resourceIdX = 0x7f08034c; // 2131231564
    public static final int resourceIdX0 = 0x7f0803f9; // 2131231737
    public static final int resourceIdY = 0x7f08034e; // 2131231566
    public static final int resourceIdY0 = 0x7f0803fc; // 2131231740
    public static final int resourceIdZ = 0x7f08034f; // 2131231567
    /**
     * These literals are compile-time constants, so Java copies their values into every class that
     * reads them. A change here reaches those callers only once they are recompiled too.
     */
    public static final int resourceIdZ0 = 0x7f0803fd; // 2131231741
    // View ids the message and bill screens look up under these names.
    public static final int viewPager = R.id.view_pager;
    /**
     * Unlike the literals above, the R.id-backed fields take whatever value the resource build
     * generates, so they follow the resources rather than a number fixed in this class.
     */
    public static final int tabLayout = R.id.tabLayout;
    /**
     * messageRefreshLayout and refresh_layout both read R.id.refreshLayout, so they hold the same
     * id. Looking up the refresh view through either name yields that one id, and renaming the
     * resource affects both.
     */
    public static final int messageRefreshLayout = R.id.refreshLayout;
    /**
     * messageList gives rc_message_list a new name for callers, while rc_bill_list below keeps the
     * resource name as it stands.
     */
    public static final int messageList = R.id.rc_message_list;
    public static final int refresh_layout = R.id.refreshLayout;
    /**
     * The message and bill screens share one refresh id but have separate list ids, so each screen
     * finds its own list.
     */
    public static final int rc_bill_list = R.id.rc_bill_list;
}
