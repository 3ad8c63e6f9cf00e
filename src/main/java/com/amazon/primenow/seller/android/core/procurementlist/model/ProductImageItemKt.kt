package com.amazon.primenow.seller.android.core.procurementlist.model
