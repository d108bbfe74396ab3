package app.util2;

import androidx.appcompat.app.AppCompatActivity;

import app.ocr.callback.OnSingleImgChooseListener;
import org.aspectj.runtime.internal.Conversions;

public class GetCardImgClosure extends org.aspectj.runtime.internal.AroundClosure
{
    
    public GetCardImgClosure(Object[] state)
    {
        super(state);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state=this.state;
        // Unboxes the state in the order PhotoUtil.getCardImg built it: context, x, y, crop flag,
        // listener, join point.
        PhotoUtil.openGallery((AppCompatActivity)state[0],Conversions.intValue(state[1]),Conversions.intValue(state[2]),Conversions.booleanValue(state[3]),
        (OnSingleImgChooseListener)state[4],(org.aspectj.lang.JoinPoint)state[5]);
        return null;
        
    }
}
