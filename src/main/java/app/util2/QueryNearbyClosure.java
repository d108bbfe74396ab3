package app.util2;

import n.a.b.a.b;

/**
 * Resumes queryNearby; the state order is helper, latitude, longitude, boxed radius, join point.
 */
public class QueryNearbyClosure extends n.a.b.a.a_2
{
    
    public QueryNearbyClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state=this.state;
        ((LocationUtil.LocationHelper)null).queryNearby((LocationUtil.LocationHelper)state[0],(Double)state[1],(Double)state[2],
        b.d(state[3]),(n.a.a.a_2)state[4]);
        return null;
        
    }
}
