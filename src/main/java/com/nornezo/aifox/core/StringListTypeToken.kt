package com.nornezo.aifox.core

import com.google.gson.reflect.TypeToken

class StringListTypeToken : TypeToken<List<String>>()
