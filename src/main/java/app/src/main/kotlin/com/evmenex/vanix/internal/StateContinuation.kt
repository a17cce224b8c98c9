package com.evmenex.vanix.internal
