package rxhttp.wrapper.param;

// Stands in for the generated RxHttpFormParam: a form request, multipart once a file is added (uploads).

import java.io.File;

public class RxHttpFormParam extends RxHttp<RxHttpFormParam> {
    RxHttpFormParam(Param param) {
        super(param);
    }

    public RxHttpFormParam addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }
}
