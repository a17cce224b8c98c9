// Stand-in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served here): why a purchase failed validation (the callers read nothing from it).
package com.appsflyer.internal.models

class ValidationFailureData
