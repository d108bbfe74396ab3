/*
 * Lists printer command languages; only ESC leads PrinterManager to send data.
 */
package com.tcc.services.printer;

/**
 * 打印机指令类型
 */

public enum PrinterCommand {
    ESC, TSC, CPCL
}
