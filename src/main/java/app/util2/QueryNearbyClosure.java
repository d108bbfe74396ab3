/*
 * Deferred nearby search for PermissionsAspect. run ignores its args, unpacks state in the order
 * query(Double, Double, int) stored it, unboxes the scope with Conversions, calls queryNearby and
 * returns null.
 */
package app.util2;

import org.aspectj.runtime.internal.Conversions;

public class QueryNearbyClosure extends org.aspectj.runtime.internal.AroundClosure
{
    
    public QueryNearbyClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state=this.state;
        LocationUtil.LocationHelper.queryNearby((LocationUtil.LocationHelper)state[0],(Double)state[1],(Double)state[2],
        Conversions.intValue(state[3]),(org.aspectj.lang.JoinPoint)state[4]);
        return null;
        
    }
}
