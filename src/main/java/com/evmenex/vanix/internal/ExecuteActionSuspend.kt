package com.evmenex.vanix.internal

import app.ads.EventGate
import ad.adapter.LoadOutcome

private suspend fun ExecuteActionSuspend(action: EventGate, input: LoadOutcome, callback: (Any?) -> Any?): Unit {
    action.handleEvent(input, callback)
}
