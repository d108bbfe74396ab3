package app.util2;

/**
 * Resumes startLocation with the helper and join point saved in state.
 */
public class StartLocationClosure extends n.a.b.a.a_2
{
    
    public StartLocationClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state=this.state;
        ((LocationUtil.LocationHelper)null).startLocation((LocationUtil.LocationHelper)state[0],(n.a.a.a_2)state[1]);
        return null;
        
    }
}
