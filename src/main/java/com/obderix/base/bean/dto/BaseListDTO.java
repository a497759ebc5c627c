package com.obderix.base.bean.dto;

import java.util.List;

/**
 * Envelope whose data is a plain list.
 */
public class BaseListDTO<T> extends BaseDTO<List<T>> {
}
