package rxhttp.wrapper.param;

// Stands in for the generated RxHttpNoBodyParam: a request whose params travel as the query string (GET).

public class RxHttpNoBodyParam extends RxHttp<RxHttpNoBodyParam> {
    RxHttpNoBodyParam(Param param) {
        super(param);
    }
}
