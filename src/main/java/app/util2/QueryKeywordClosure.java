package app.util2;

/**
 * Resumes queryKeyword; the state order is helper, keyword, city code, join point.
 */
public class QueryKeywordClosure extends n.a.b.a.a_2
{
    
    public QueryKeywordClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state=this.state;
        ((LocationUtil.LocationHelper)null).queryKeyword((LocationUtil.LocationHelper)state[0],(String)state[1],(String)state[2],(n.a.a.a_2)state[3]);
        return null;
        
    }
}
