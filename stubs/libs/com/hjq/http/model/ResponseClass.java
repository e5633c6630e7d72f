// Stand-in for EasyHttp's com.hjq.http.model.ResponseClass (not served): carries the result type of a synchronous request.
package com.hjq.http.model;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResponseClass<T> {

    public Type getType() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return Object.class;
    }
}
