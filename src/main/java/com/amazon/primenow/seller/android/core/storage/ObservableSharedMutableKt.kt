package com.amazon.primenow.seller.android.core.storage
