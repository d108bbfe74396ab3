package rxhttp.wrapper.param;

// Stands in for the generated RxHttpJsonParam: a request whose params travel as a JSON object body.

public class RxHttpJsonParam extends RxHttp<RxHttpJsonParam> {
    RxHttpJsonParam(Param param) {
        super(param);
    }
}
