package com.telvovan.patient.data.bean;

/**
 *
 *
 * 消息
 */
public class PushMessage {
}
