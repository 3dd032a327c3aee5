package app.ui;

import com.melnerio.model.CustomButton;

/**
 * Captures the CustomButton[] type argument.
 */
public final class CustomButtonArrayType extends fd.a_2<CustomButton[]> {}
