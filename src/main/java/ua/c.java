// Stands for org.greenrobot.eventbus.EventBus (EventBus), under its name in the build: b() is getDefault().
package ua;

import org.greenrobot.eventbus.EventBus;

public final class c {
    public final EventBus bus;

    public c(EventBus bus) {
        this.bus = bus;
    }

    public static c b() {
        return new c(EventBus.getDefault());
    }

    public boolean e(Object subscriber) {
        return bus.isRegistered(subscriber);
    }

    public void f(Object event) {
        bus.post(event);
    }

    public void j(Object subscriber) {
        bus.register(subscriber);
    }

    public void l(Object subscriber) {
        bus.unregister(subscriber);
    }
}
