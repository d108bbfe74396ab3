/*
 * Turns ticket data into a printer command byte stream built with the EscCommand builder.
 * getReceipt writes one block per ticket into a single EscCommand: user name, masked ID, times,
 * stops, a QR code of the ID, route, vehicle and prices. It then appends one trailer of feeds and
 * a paper cut, so several tickets come out on one strip. getTest wraps placeholder lines in the
 * same start and trailer for checking print output, and both return the builder's accumulated
 * command bytes.
 */
package com.tcc.services.printer;

import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.tcc.services.entity.PrinterTicketBean;

import java.util.ArrayList;
import java.util.Vector;

public class PrintContentUtil {

    /**
     * The list must be non-null; an empty list yields only the initialize, two-line feed and
     * trailer commands. Each call starts from a fresh EscCommand, so nothing carries over between
     * receipts.
     */
    public static Vector<Byte> getReceipt(ArrayList<PrinterTicketBean> tickets) {
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 2);

        for (int index = 0; index < tickets.size(); index++) {
            PrinterTicketBean bean = tickets.get(index);
            // Selected print modes and justification stay in force until changed, so each text
            // below prints in whatever was last selected.
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);// 字体fangda2
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(bean.getUserName() + " ");//打印姓名
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            // Keeps the first and last four characters with five asterisks between, e.g.
            // "1234567890123456" becomes "1234*****3456"; an ID shorter than four characters makes
            // substring throw StringIndexOutOfBoundsException.
            esc.addText(bean.getIdCard().substring(0, 4) + "*****" + bean.getIdCard().substring(bean.getIdCard().length() - 4));//岗位证号
            esc.addPrintAndLineFeed();//走纸
            esc.addPrintAndLineFeed();//走纸

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(bean.getSendCarTime());//班车时间
            esc.addPrintAndLineFeed();//走纸
                // Concatenating with an empty string prints a null field as the text "null"
                // instead of throwing.
                esc.addText(bean.getSendCarPoint() + "");//上车点
                esc.addPrintAndLineFeed();//走纸
                esc.addPrintAndLineFeed();//走纸

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            esc.addText("");
            esc.addPrintAndLineFeed();//走纸
            esc.addPrintAndLineFeed();//走纸

            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
                esc.addText("" + bean.getInPoint());//入住酒店
                esc.addPrintAndLineFeed();//走纸
                esc.addText("" + bean.getOffPoint());
                esc.addPrintAndLineFeed();//走纸
                esc.addPrintAndLineFeed();//走纸

            esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
            // The QR settings and data must be set before addPrintQRCode, which prints the symbol
            // last stored.
            esc.addSelectErrorCorrectionLevelForQRCode((byte) 0x30);//设置一维码高度
            esc.addSelectSizeOfModuleForQRCode((byte) 10);//设置一维码宽度
            // The QR code carries the full, unmasked ID, unlike the text line above.
            esc.addStoreQRCodeData(bean.getIdCard() + "");//一维码
            esc.addPrintQRCode();

            esc.addPrintAndLineFeed();//走纸
            esc.addText("");
            esc.addPrintAndLineFeed();//走纸
            esc.addPrintAndLineFeed();//走纸

            // Turns off the flags set for the header so the route, vehicle and price lines print
            // in plain type.
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
            esc.addText(bean.getSendCarPoint() + "" + bean.getEndCarPoint());//搭乘区间
            esc.addPrintAndLineFeed();//走纸
            esc.addPrintAndLineFeed();//走纸
            // shiftType must be non-null or equals throws NullPointerException; only an empty
            // value prints the car number and driver lines, otherwise a blank text stands in and
            // both lines are left out.
            if( bean.getShiftType().equals("")  ) {
                esc.addText( bean.getCarNum() + "");//车牌号
                esc.addPrintAndLineFeed();//走纸
                esc.addText( bean.getDriverName() + "");//司机名
            } else {
                esc.addText("");
            }
            esc.addPrintAndLineFeed();//走纸
            esc.addText("");
            esc.addPrintAndLineFeed();//走纸
            esc.addText(bean.getTickPrice() + "");//票价
            esc.addPrintAndLineFeed();//走纸
            esc.addText("" + bean.getServicesName());//客服热维
            esc.addPrintAndLineFeed();//走纸
            esc.addPrintAndLineFeed();//走纸

            // The total is right-aligned in the same enlarged modes as the header.
            esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
            esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.addText(bean.getTotalPrice() + "");//总价
            esc.addPrintAndLineFeed();//走纸
            esc.addPrintAndLineFeed();//走纸
            esc.addPrintAndLineFeed();//走纸
            esc.addPrintAndLineFeed();//走纸
            esc.addPrintAndLineFeed();//走纸
        }

        // The trailer runs once after the loop, so all tickets share one cut.
        esc.addPrintAndFeedLines((byte) 4);
        esc.addGeneratePlus(LabelCommand.FOOT.F2, (byte) 255, (byte) 255);
        esc.addCutPaper();
        esc.addUserCommand(new byte[]{});
        return esc.getCommand();
    }

    /**
     * 生成测试数据(快速验证打印效果)
     */
    public static Vector<Byte> getTest() {
        // Repeats getReceipt's framing (initialize, feed, then the same feed, addGeneratePlus and
        // cut trailer) around fixed text, so it exercises the start and end commands without
        // ticket data.
        EscCommand esc = new EscCommand();
        esc.addInitializePrinter();
        esc.addPrintAndFeedLines((byte) 2);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);// 字体fangda2
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("---------------");
        esc.addPrintAndLineFeed();//走纸
        esc.addPrintAndLineFeed();//走纸
        esc.addText("");
        esc.addPrintAndLineFeed();//走纸
        esc.addPrintAndLineFeed();//走纸
        esc.addText("---------------");

        esc.addPrintAndLineFeed();
        esc.addPrintAndFeedLines((byte) 4);
        esc.addGeneratePlus(LabelCommand.FOOT.F2, (byte) 255, (byte) 255);
        esc.addCutPaper();
        esc.addUserCommand(new byte[]{});
        return esc.getCommand();
    }

}
