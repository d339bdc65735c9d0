package com.telvovan.common.util.crop;

/**
 * <p>
 * description: 裁剪参数，由CropHandler提供
 * </p>
 */
public class CropParams {
}
