/*
 * Deferred startLocation for PermissionsAspect. run ignores its args, passes the helper and join
 * point from state to the static startLocation, and returns null.
 */
package app.util2;

public class StartLocationClosure extends org.aspectj.runtime.internal.AroundClosure
{
    
    public StartLocationClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state=this.state;
        LocationUtil.LocationHelper.startLocation((LocationUtil.LocationHelper)state[0],(org.aspectj.lang.JoinPoint)state[1]);
        return null;
        
    }
}
