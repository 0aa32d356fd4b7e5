/*
 * Lays out one order held in a PrintDataMsg as plain receipt text for one of three paper sizes,
 * selected by getPaper. Each layout writes customer and order header lines, then the column
 * headings and item rows between separator lines, then totals, optional remarks and trailing blank
 * lines. Separator lines come from PrintManage using the global Constants.PAPER mode, not the
 * paper passed to getPaper. Column cells are right-aligned by getDataFormat.
 */
package cn.jalvetra.utils;

import cn.jalvetra.Constants;
import cn.jalvetra.bean.PrintDataMsg;

import com.cy.printutils.PrintManage;

/**
 * 打印的排版工具类
 */

public class PrintStyle {
    /**
     * Read at each layout call, so changes to the message after construction show up in later
     * prints.
     */
    private PrintDataMsg printDataMsg;

    public PrintStyle(PrintDataMsg printDataMsg) {
        this.printDataMsg = printDataMsg;
    }


    /**
     * 大号
     */
    private String getMaxStyle() {
        String data = "\n";
        data += "客户 ：" + printDataMsg.getCustomerCompany() + "\n";
        data += "收货人 ：" + printDataMsg.getCustomer() + "\t" + "电话 ：" + printDataMsg.getCustomerPhone() + "\n";
        data += "地址 ：" + printDataMsg.getCustomerAddress() + "\n";
        // A null operator prints as empty. Other null header fields print as "null" through string
        // concatenation.
        data += "单号 ：" + printDataMsg.getOddNumbers() + "\t" + "经办人 ：" + (printDataMsg.getOperator() == null ? "" : printDataMsg.getOperator()) + "\n";
        data += "开单时间 ：" + printDataMsg.getDate() + "\n";
        data += PrintManage.getLine(Constants.PAPER.getMode());
        // The heading widths match the row widths below (four columns of 12, 48 characters). This
        // keeps values right-aligned under their headings.
        data += "商品名称" + "\n" + getDataFormat(12, "数量") + getDataFormat(12, "单位") + getDataFormat(12, "单价") + getDataFormat(12, "金额") + "\n";
        data += PrintManage.getLine(Constants.PAPER.getMode());
        for (PrintDataMsg.DetailedBean bean : printDataMsg.getDetailed()) {
            data += bean.getCommodityName() + "\n";
            data += getDataFormat(12, bean.getNumber());
            // An empty unit prints as "个". The unit must not be null, since equals is called on
            // it.
            data += getDataFormat(12, bean.getUnit().equals("") ? "个" : bean.getUnit());
            data += getDataFormat(12, FormatString.formatDouble(FormatString.Digit.T, bean.getPrice()));
            data += getDataFormat(12, FormatString.formatDouble(FormatString.Digit.T, bean.getTotal())) + "\n";
        }

        data += PrintManage.getLine(Constants.PAPER.getMode());
        data += "总件数: " + printDataMsg.getSumDetailed() + "\t";
        data += "总金额: " + printDataMsg.getSumTotal() + "\n";
        if (printDataMsg.getRemarks() != null && !printDataMsg.getRemarks().equals("")) {
            data += "备注：" + printDataMsg.getRemarks() + "\n";
        }
        // Four blank lines end this layout. The Mid and Min layouts end with three.
        data += "\n\n\n\n";
        return data;
    }

    /**
     * 标准
     */
    private String getMidStyle() {
        // Uses narrower output than Max: three 10-wide columns, with the unit joined to the price,
        // for example "12.50/箱". Receiver, phone, order number and operator each get their own
        // line.
        String data = "\n";
        data += "客户：" + printDataMsg.getCustomerCompany() + "\n";
        data += "收货人：" + printDataMsg.getCustomer() + "\n" + "电话：" + printDataMsg.getCustomerPhone() + "\n";
        data += "地址：" + printDataMsg.getCustomerAddress() + "\n";
        data += "单号：" + printDataMsg.getOddNumbers() + "\n" + "经办人：" + (printDataMsg.getOperator() == null ? "" : printDataMsg.getOperator()) + "\n";
        data += "开单时间：" + printDataMsg.getDate() + "\n";
        data += PrintManage.getLine(Constants.PAPER.getMode());
        data += "商品名称" + "\n" + getDataFormat(10, "数量") + getDataFormat(10, "单价") + getDataFormat(10, "金额") + "\n";
        data += PrintManage.getLine(Constants.PAPER.getMode());
        for (PrintDataMsg.DetailedBean bean : printDataMsg.getDetailed()) {
            data += bean.getCommodityName() + "\n";
            data += getDataFormat(10, bean.getNumber());
            data += getDataFormat(10, FormatString.formatDouble(FormatString.Digit.T, bean.getPrice()) + "/" + (bean.getUnit().equals("") ? "个" : bean.getUnit()));
            data += getDataFormat(10, FormatString.formatDouble(FormatString.Digit.T, bean.getTotal())) + "\n";
        }

        data += PrintManage.getLine(Constants.PAPER.getMode());
        data += "总件数：" + printDataMsg.getSumDetailed() + "  ";
        data += "总金额：" + printDataMsg.getSumTotal() + "\n";
        if (printDataMsg.getRemarks() != null && !printDataMsg.getRemarks().equals("")) {
            data += "备注：" + printDataMsg.getRemarks() + "\n";
        }
        data += "\n\n\n";
        return data;
    }

    /**
     * 小号
     */
    private String getMinStyle() {
        // Produces exactly the same text as getMidStyle. Only the separator lines can differ
        // between papers, and they come from the global paper mode.
        String data = "\n";
        data += "客户：" + printDataMsg.getCustomerCompany() + "\n";
        data += "收货人：" + printDataMsg.getCustomer() + "\n" + "电话：" + printDataMsg.getCustomerPhone() + "\n";
        data += "地址：" + printDataMsg.getCustomerAddress() + "\n";
        data += "单号：" + printDataMsg.getOddNumbers() + "\n" + "经办人：" + (printDataMsg.getOperator() == null ? "" : printDataMsg.getOperator()) + "\n";
        data += "开单时间：" + printDataMsg.getDate() + "\n";
        data += PrintManage.getLine(Constants.PAPER.getMode());
        data += "商品名称" + "\n" + getDataFormat(10, "数量") + getDataFormat(10, "单价") + getDataFormat(10, "金额") + "\n";
        data += PrintManage.getLine(Constants.PAPER.getMode());
        for (PrintDataMsg.DetailedBean bean : printDataMsg.getDetailed()) {
            data += bean.getCommodityName() + "\n";
            data += getDataFormat(10, bean.getNumber());
            data += getDataFormat(10, FormatString.formatDouble(FormatString.Digit.T, bean.getPrice()) + "/" + (bean.getUnit().equals("") ? "个" : bean.getUnit()));
            data += getDataFormat(10, FormatString.formatDouble(FormatString.Digit.T, bean.getTotal())) + "\n";
        }

        data += PrintManage.getLine(Constants.PAPER.getMode());
        data += "总件数：" + printDataMsg.getSumDetailed() + "  ";
        data += "总金额：" + printDataMsg.getSumTotal() + "\n";
        if (printDataMsg.getRemarks() != null && !printDataMsg.getRemarks().equals("")) {
            data += "备注：" + printDataMsg.getRemarks() + "\n";
        }
        data += "\n\n\n";
        return data;
    }

    /**
     * 把数据转化为标准长度
     */
    private String getDataFormat(int length, String data) {
        // Left-pads with spaces up to the target width. If StringUtils.length("3") is 1, width 12
        // gives 11 spaces then "3". Longer data makes count negative, so it is returned unpadded
        // and pushes later cells to the right.
        int count = length - StringUtils.length(data);
        for (int i = 0; i < count; i++) {
            data = " " + data;
        }
        return data;
    }

    /**
     * 获取打印纸的选项
     */
    public String getPaper(Constants.Paper paper) {
        String paperStyle = null;
        // A null paper throws in the enum switch. Any constant without a case leaves the result
        // null.
        switch (paper) {
            case Max:
                paperStyle = getMaxStyle();
                break;
            case Min:
                paperStyle = getMinStyle();
                break;
            case Mid:
                paperStyle = getMidStyle();
                break;
        }
        return paperStyle;
    }

}
