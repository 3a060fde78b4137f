// Stand-in for the ironSource SDK's error (see IronSource.kt in stubs/).
package com.ironsource.mediationsdk.logger

class IronSourceError(val errorCode: Int, val errorMessage: String)
