package com.tcc.services.printer;

import com.gprinter.command.EscCommand;
import com.gprinter.command.LabelCommand;
import com.tcc.services.entity.PrinterTicketBean;

import java.util.ArrayList;
import java.util.Vector;

public class PrintContentUtil {

    public static Vector<Byte> getReceipt(ArrayList<PrinterTicketBean> tickets) {
        EscCommand esc = new EscCommand();
        esc.d();
        esc.e((byte) 2);

        for (int index = 0; index < tickets.size(); index++) {
            PrinterTicketBean bean = tickets.get(index);
            esc.j(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);// 字体fangda2
            esc.i(EscCommand.JUSTIFICATION.LEFT);
            esc.n(bean.getUserName() + " ");//打印姓名
            esc.j(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.n(bean.getIdCard().substring(0, 4) + "*****" + bean.getIdCard().substring(bean.getIdCard().length() - 4));//岗位证号
            esc.f();//走纸
            esc.f();//走纸

            esc.i(EscCommand.JUSTIFICATION.LEFT);
            esc.n(bean.getSendCarTime());//班车时间
            esc.f();//走纸
                esc.n(bean.getSendCarPoint() + "");//上车点
                esc.f();//走纸
                esc.f();//走纸

            esc.i(EscCommand.JUSTIFICATION.CENTER);
            esc.n("");
            esc.f();//走纸
            esc.f();//走纸

            esc.i(EscCommand.JUSTIFICATION.LEFT);
                esc.n("" + bean.getInPoint());//入住酒店
                esc.f();//走纸
                esc.n("" + bean.getOffPoint());
                esc.f();//走纸
                esc.f();//走纸

            esc.i(EscCommand.JUSTIFICATION.CENTER);
            esc.h((byte) 0x30);//设置一维码高度
            esc.k((byte) 10);//设置一维码宽度
            esc.l(bean.getIdCard() + "");//一维码
            esc.g();

            esc.f();//走纸
            esc.n("");
            esc.f();//走纸
            esc.f();//走纸

            esc.j(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
            esc.i(EscCommand.JUSTIFICATION.LEFT);
            esc.n(bean.getSendCarPoint() + "" + bean.getEndCarPoint());//搭乘区间
            esc.f();//走纸
            esc.f();//走纸
            if( bean.getShiftType().equals("")  ) {
                esc.n( bean.getCarNum() + "");//车牌号
                esc.f();//走纸
                esc.n( bean.getDriverName() + "");//司机名
            } else {
                esc.n("");
            }
            esc.f();//走纸
            esc.n("");
            esc.f();//走纸
            esc.n(bean.getTickPrice() + "");//票价
            esc.f();//走纸
            esc.n("" + bean.getServicesName());//客服热维
            esc.f();//走纸
            esc.f();//走纸

            esc.i(EscCommand.JUSTIFICATION.RIGHT);
            esc.j(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);
            esc.n(bean.getTotalPrice() + "");//总价
            esc.f();//走纸
            esc.f();//走纸
            esc.f();//走纸
            esc.f();//走纸
            esc.f();//走纸
        }

        esc.e((byte) 4);
        esc.c(LabelCommand.FOOT.F2, (byte) 255, (byte) 255);
        esc.b();
        esc.o(new byte[]{});
        return esc.p();
    }

    /**
     * 生成测试数据(快速验证打印效果)
     */
    public static Vector<Byte> getTest() {
        EscCommand esc = new EscCommand();
        esc.d();
        esc.e((byte) 2);
        esc.j(EscCommand.FONT.FONTA, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.ON, EscCommand.ENABLE.OFF);// 字体fangda2
        esc.i(EscCommand.JUSTIFICATION.CENTER);
        esc.n("---------------");
        esc.f();//走纸
        esc.f();//走纸
        esc.n("");
        esc.f();//走纸
        esc.f();//走纸
        esc.n("---------------");

        esc.f();
        esc.e((byte) 4);
        esc.c(LabelCommand.FOOT.F2, (byte) 255, (byte) 255);
        esc.b();
        esc.o(new byte[]{});
        return esc.p();
    }

}
