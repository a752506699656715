package com.sina.ggt.httpprovider.event

/** Posted on the EventBus when a reply says the login token has expired. */
class TokenExpireEvent
