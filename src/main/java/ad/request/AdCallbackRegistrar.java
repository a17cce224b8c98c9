package ad.request;

public interface AdCallbackRegistrar {
    void dispatch(Event event);
}
