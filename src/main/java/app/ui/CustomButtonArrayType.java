package app.ui;

import com.melnerio.model.CustomButton;
import app.reflect.TypeTokenHolder;

/**
 * Captures the CustomButton[] type argument.
 */
public final class CustomButtonArrayType extends TypeTokenHolder<CustomButton[]> {}
