package com.sina.ggt.httpprovider.data;

import com.sina.ggt.httpprovider.entity.Result;

/** A login or profile reply: the signed-in user in data. */
public class GGTLoginResult extends Result<User> {
}
