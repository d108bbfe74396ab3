// Stand-in for WeBank OCR's driver-licence result (never produced here).
package com.webank.mbank.ocr.net;

public class ResultOfDriverLicense {
}
