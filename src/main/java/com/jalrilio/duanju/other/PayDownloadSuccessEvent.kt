package com.jalrilio.duanju.other

/**
 * Posted when a paid download was unlocked.
 */
class PayDownloadSuccessEvent
