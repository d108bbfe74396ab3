/*
 * Lets PermissionsAspect run a keyword search later. run ignores its args, unpacks helper,
 * keyword, cityCode and join point from state, calls queryKeyword and returns null.
 */
package app.util2;

public class QueryKeywordClosure extends org.aspectj.runtime.internal.AroundClosure
{
    
    public QueryKeywordClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state=this.state;
        LocationUtil.LocationHelper.queryKeyword((LocationUtil.LocationHelper)state[0],(String)state[1],(String)state[2],(org.aspectj.lang.JoinPoint)state[3]);
        return null;
        
    }
}
