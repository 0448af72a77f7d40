package h5;

/** Drawable ids: the 50 task images (ImageCounter, EmojiCounter) and the option button background; a map onto fp.oblanor.R.drawable. */
public final class DrawableRes {
    private DrawableRes() {}

    public static final int optionBackground = fp.oblanor.R.drawable.option_background;
    public static final int image1 = fp.oblanor.R.drawable.task_image_1;
    public static final int image2 = fp.oblanor.R.drawable.task_image_2;
    public static final int image3 = fp.oblanor.R.drawable.task_image_3;
    public static final int image4 = fp.oblanor.R.drawable.task_image_4;
    public static final int image5 = fp.oblanor.R.drawable.task_image_5;
    public static final int image6 = fp.oblanor.R.drawable.task_image_6;
    public static final int image7 = fp.oblanor.R.drawable.task_image_7;
    public static final int image8 = fp.oblanor.R.drawable.task_image_8;
    public static final int image9 = fp.oblanor.R.drawable.task_image_9;
    public static final int image10 = fp.oblanor.R.drawable.task_image_10;
    public static final int image11 = fp.oblanor.R.drawable.task_image_11;
    public static final int image12 = fp.oblanor.R.drawable.task_image_12;
    public static final int image13 = fp.oblanor.R.drawable.task_image_13;
    public static final int image14 = fp.oblanor.R.drawable.task_image_14;
    public static final int image15 = fp.oblanor.R.drawable.task_image_15;
    public static final int image16 = fp.oblanor.R.drawable.task_image_16;
    public static final int image17 = fp.oblanor.R.drawable.task_image_17;
    public static final int image18 = fp.oblanor.R.drawable.task_image_18;
    public static final int image19 = fp.oblanor.R.drawable.task_image_19;
    public static final int image20 = fp.oblanor.R.drawable.task_image_20;
    public static final int image21 = fp.oblanor.R.drawable.task_image_21;
    public static final int image22 = fp.oblanor.R.drawable.task_image_22;
    public static final int image23 = fp.oblanor.R.drawable.task_image_23;
    public static final int image24 = fp.oblanor.R.drawable.task_image_24;
    public static final int image25 = fp.oblanor.R.drawable.task_image_25;
    public static final int image26 = fp.oblanor.R.drawable.task_image_26;
    public static final int image27 = fp.oblanor.R.drawable.task_image_27;
    public static final int image28 = fp.oblanor.R.drawable.task_image_28;
    public static final int image29 = fp.oblanor.R.drawable.task_image_29;
    public static final int image30 = fp.oblanor.R.drawable.task_image_30;
    public static final int image31 = fp.oblanor.R.drawable.task_image_31;
    public static final int image32 = fp.oblanor.R.drawable.task_image_32;
    public static final int image33 = fp.oblanor.R.drawable.task_image_33;
    public static final int image34 = fp.oblanor.R.drawable.task_image_34;
    public static final int image35 = fp.oblanor.R.drawable.task_image_35;
    public static final int image36 = fp.oblanor.R.drawable.task_image_36;
    public static final int image37 = fp.oblanor.R.drawable.task_image_37;
    public static final int image38 = fp.oblanor.R.drawable.task_image_38;
    public static final int image39 = fp.oblanor.R.drawable.task_image_39;
    public static final int image40 = fp.oblanor.R.drawable.task_image_40;
    public static final int image41 = fp.oblanor.R.drawable.task_image_41;
    public static final int image42 = fp.oblanor.R.drawable.task_image_42;
    public static final int image43 = fp.oblanor.R.drawable.task_image_43;
    public static final int image44 = fp.oblanor.R.drawable.task_image_44;
    public static final int image45 = fp.oblanor.R.drawable.task_image_45;
    public static final int image46 = fp.oblanor.R.drawable.task_image_46;
    public static final int image47 = fp.oblanor.R.drawable.task_image_47;
    public static final int image48 = fp.oblanor.R.drawable.task_image_48;
    public static final int image49 = fp.oblanor.R.drawable.task_image_49;
    public static final int image50 = fp.oblanor.R.drawable.task_image_50;
}
