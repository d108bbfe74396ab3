/*
 * Activity whose content comes from a view binding class named by the subclass's type argument.
 * When BaseBindingActivity asks for the binding, the class is found by reflection, and its static
 * inflate method builds the binding. That same binding is stored in both public fields.
 */
package com.tcc.base.common;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen whose content is the view binding named by its type argument.
 */
public abstract class MyBindingActivity<VB extends ViewBinding> extends MyActivity {
    /**
     * Both fields hold the same object and are null until createViewBinding has run.
     */
    public VB binding;
    public VB mBinding;

    @Override
    protected int getLayoutId() {
        // Zero makes BaseActivity's layout step set nothing, since the content comes from the
        // binding.
        return 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected ViewBinding createViewBinding() {
        Type type = getClass().getGenericSuperclass();
        // Walks up from the concrete class until it reaches MyBindingActivity with its type
        // argument. For C extends B extends MyBindingActivity<X>, it skips B and then stops at
        // MyBindingActivity<X>.
        while (!(type instanceof ParameterizedType) || ((ParameterizedType) type).getRawType() != MyBindingActivity.class) {
            type = ((Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type)).getGenericSuperclass();
        }
        // The type argument must be a concrete binding class; a type variable here would not cast
        // to Class.
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
        try {
            // Calls the binding's static inflate(LayoutInflater), the one-argument form that does
            // not attach the view to a parent.
            binding = (VB) bindingClass.getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
        mBinding = binding;
        return binding;
    }
}
