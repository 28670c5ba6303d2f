/*
 * Keeps a lazily created shared instance that records BaseActivity objects on a stack in the order
 * they are added. init must run before addActivity, getActivity or removeActivity, because only
 * init creates the stack.
 */
package com.fenbetor.sgapp.utils;

import com.fenbetor.sgapp.base.ui.activity.BaseActivity;

import java.util.Stack;

public class ActivityController {
    Stack<BaseActivity> activityStack;
    public static ActivityController controller;
    public static ActivityController getInstance()
    {
        if(controller==null){
            controller=new ActivityController();
        }
        return controller;
    }
    public void init(){
        activityStack=new Stack<>();
    }
    public void addActivity(BaseActivity activity){
        activityStack.add(activity);
    }
    public BaseActivity getActivity(int index){
        return  activityStack.get(index);
    }
    public void removeActivity(BaseActivity activity){
        activityStack.remove(activity);
    }
}
