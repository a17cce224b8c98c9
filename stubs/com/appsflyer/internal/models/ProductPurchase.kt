// Stand-in for the AppsFlyer purchase connector (com.appsflyer:purchase-connector, not served here): an in-app product purchase (the callers read nothing from it).
package com.appsflyer.internal.models

class ProductPurchase
