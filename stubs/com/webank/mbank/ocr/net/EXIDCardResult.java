// Stand-in for WeBank OCR's ID-card result: the fields the app reads.
package com.webank.mbank.ocr.net;

public class EXIDCardResult {
    public String name;
    public String sex;
    public String nation;
    public String birth;
    public String address;
    public String cardNum;
    public String office;
    // "yyyyMMdd-yyyyMMdd"
    public String validDate;
    public String frontFullImageSrc;
    public String backFullImageSrc;
}
