/*
 * Empty class with no fields or mapping, so it holds no data.
 */
package com.obderix.wangwangsocial.data.dto;

public class HomeTopicDTO {

}
