// Stand-in for the module's callback task: runs execute() and hands its result to callback().
package com.baidu.navisdk.util.worker;

public abstract class CallbackTask extends NamedTask<Object, Boolean> {
    public CallbackTask(String name, Object input) {
        super(name, input);
    }

    @Override
    protected abstract Boolean execute();

    public abstract void callback(Object result);
}
