package app.ads;

import ad.request.RequestEventListener;

public final class NoOpListener implements RequestEventListener {
}
