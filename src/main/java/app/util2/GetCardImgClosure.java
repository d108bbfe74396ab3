package app.util2;

import androidx.appcompat.app.AppCompatActivity;

import app.ocr.callback.OnSingleImgChooseListener;
import n.a.b.a.b;

public class GetCardImgClosure extends n.a.b.a.a_2
{
    
    public GetCardImgClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state=this.state;
        // Unboxes the state in the order PhotoUtil.b built it: context, x, y, crop flag, listener,
        // join point.
        PhotoUtil.openGallery2((AppCompatActivity)state[0],b.d(state[1]),b.d(state[2]),b.b(state[3]),
        (OnSingleImgChooseListener)state[4],(n.a.a.a_2)state[5]);
        return null;
        
    }
}
