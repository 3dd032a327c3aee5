/*
 * Serves several callback interfaces from one class, using the kind fixed at construction to pick
 * each switching method's behaviour: an enum lookup in h, a predicate in passesFilter, a new
 * collection in k and a flag read in getFlagValue. Each of those methods sends kinds it does not
 * name to its default branch. Static helpers, which ignore kind, build in-app message text, action
 * and button models from protobuf messages, and compute and animate a tab indicator rectangle.
 * processComponents rewrites registrar components, and logSkippedEvent only logs.
 */
package app.analytics;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.internal.measurement.f8_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.ha_2;
import com.google.android.gms.internal.measurement.ja_2;
import com.google.android.gms.internal.measurement.x8_2;
import com.google.android.gms.internal.measurement.z8_2;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.inappmessaging.MessagesProto$Action;
import com.google.firebase.inappmessaging.MessagesProto$Button;
import com.google.firebase.inappmessaging.MessagesProto$Text;

import animation.Interpolation;
import app.holder.ActionHolder;
import app.holder.ButtonHolder;
import app.holder.TextHolder;
import components.ComponentSpec;
import components.RegistrarProcessor;
import eventlog.EventLogger;
import events.ErrorReasonCode;
import events.EventTypeCode;
import filtering.FilterEntry;
import logging.CrashLogger;
import metrics.LabelValueType;
import metrics.MetricValueType;
import model.ActionModel;
import model.ButtonModel;
import model.TextModel;
import predicates.ItemPredicate;
import tabs.TabItemView;
import trigger.TriggerCode;
import wrapper.WrappedFactory;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class TypedDelegate implements Mapper, com.google.protobuf.p3_2, EventLogger, ItemPredicate,
        com.google.protobuf.t3_2, RegistrarProcessor, com.google.gson.internal.n_2 {
    /**
     * Kinds 0 to 2, 5, 6, 11, 12, 14, 15, 27 and 28 are handled by specific branches. The same
     * number means different things in different methods, and any other value takes each method's
     * default.
     */
    public final int kind;

    public TypedDelegate(int index) {
        this.kind = index;
    }

    /**
     * A null view gives an empty RectF. When tabLayout.a0 is false and the view is a TabItemView,
     * the rectangle is centred on the tab and sized to its content; otherwise it is the view's own
     * bounds. Example: a tab from left 100 to right 300 whose content is 60 wide has centre 200,
     * which gives left 170 and right 230.
     */
    public static RectF computeIndicatorRect(TabLayout tabLayout, View view) {
        if (view == null) {
        return new RectF();
        }
        boolean isTabView = !tabLayout.a0 && (view instanceof TabItemView);
        if (isTabView) {
            TabItemView tabView = (TabItemView) view;
            int contentWidth = tabView.getContentWidth();
            int contentHeight = tabView.getContentHeight();
            // Content narrower than the n2_2.l result for 24 is widened to that value; the height
            // is used as is.
            int minContentWidth = (int) com.google.android.gms.internal.play_billing.n2_2.l(tabView.getContext(), 24);
            if (contentWidth < minContentWidth) {
                contentWidth = minContentWidth;
            }
            int left = tabView.getLeft();
            int right = tabView.getRight();
            int contentCenterX = (left + right) / 2;
            int top = tabView.getTop();
            int bottom = tabView.getBottom();
            int contentCenterY = (top + bottom) / 2;
            int left2 = contentCenterX - (contentWidth / 2);
            int right2 = contentCenterX + (contentWidth / 2);
            int top2 = contentCenterY - (contentHeight / 2);
            int bottom2 = contentCenterY + (contentCenterX / 2);
            return new RectF(left2, top2, right2, bottom2);
        } else {
            return new RectF(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
    }

    /**
     * Starts from the action's holder and adds a button only when button differs from the default
     * instance. A non-default button must end up with both a non-empty hex colour and text,
     * otherwise IllegalArgumentException is thrown. For example, a button with a colour but
     * hasText false fails with the text message.
     */
    public static ActionModel createActionButton(MessagesProto$Action action, MessagesProto$Button button) {
        ActionHolder builder = createActionModel(action);
        boolean hasText = !button.equals(MessagesProto$Button.getDefaultInstance());
        if (hasText) {
            ButtonHolder buttonBuilder = new ButtonHolder(20, null);
            String hexColor = button.getButtonHexColor();
            if (!TextUtils.isEmpty(hexColor)) {
                buttonBuilder.color = hexColor;
            }
            boolean hasText2 = button.hasText();
            if (hasText2) {
                TextHolder textBuilder = new TextHolder(21, 0);
                MessagesProto$Text text = button.getText();
                String textText = text.getText();
                // Empty strings are skipped, leaving that holder field as it was.
                if (!TextUtils.isEmpty(textText)) {
                    textBuilder.text = textText;
                }
                String textHexColor = text.getHexColor();
                if (!TextUtils.isEmpty(textHexColor)) {
                    textBuilder.hexColor = textHexColor;
                }
                TextModel textModel = textBuilder.build();
                buttonBuilder.text = textModel;
            }
            boolean hasColor = TextUtils.isEmpty((String) buttonBuilder.color) ? false : true;
            if (!hasColor) {
                throw new IllegalArgumentException("Button model must have a color");
            }
            TextModel modelText = (TextModel) buttonBuilder.text;
            if (modelText == null) {
                throw new IllegalArgumentException("Button model must have text");
            }
            String modelColor = (String) buttonBuilder.color;
            ButtonModel buttonModel = new ButtonModel(modelText, modelColor);
            builder.button = buttonModel;
        }
        ActionModel actionModel = builder.build();
        return actionModel;
    }

    /**
     * Copies only a non-empty colour and non-empty text, so an empty field in the message leaves
     * the TextHolder value untouched.
     */
    public static TextModel createTextModel(MessagesProto$Text text) {
        TextHolder builder = new TextHolder(21, 0);
        String hexColor = text.getHexColor();
        if (!TextUtils.isEmpty(hexColor)) {
            builder.hexColor = hexColor;
        }
        String textText = text.getText();
        if (!TextUtils.isEmpty(textText)) {
            builder.text = textText;
        }
        TextModel model = builder.build();
        return model;
    }

    /**
     * Returns the unbuilt holder so createActionButton can attach a button before build; actionUrl
     * is set only when it is non-empty.
     */
    public static ActionHolder createActionModel(MessagesProto$Action action) {
        ActionHolder builder = new ActionHolder(22);
        String url = action.getActionUrl();
        if (!TextUtils.isEmpty(url)) {
            String actionUrl = action.getActionUrl();
            if (!TextUtils.isEmpty(actionUrl)) {
                builder.actionUrl = actionUrl;
            }
        }
        return builder;
    }

    @Override
    public final List processComponents(ComponentRegistrar componentRegistrar) {
        List result = new ArrayList();
        Iterator listIter = componentRegistrar.getComponents().iterator();
        while (listIter.hasNext()) {
            ComponentSpec component = (ComponentSpec) listIter.next();
            String str = component.name;
            // named components get their factory wrapped
            if (str != null) {
                WrappedFactory wrapper = new WrappedFactory(str, 1, component);
                component = new ComponentSpec(str, component.interfaces, component.dependencies, component.instantiation, component.type, wrapper, component.events);
            }
            result.add(component);
        }
        return result;
    }

    /**
     * Left and right are interpolated by f with Interpolation.lerp between the start and end
     * rectangles, whose edges are first truncated to int. Top and bottom are read back from the
     * drawable, so only the horizontal extent changes.
     */
    public void updateIndicatorBounds(TabLayout tabLayout, View view, View view2, float f, Drawable indicator) {
        RectF startRect = computeIndicatorRect(tabLayout, view);
        RectF endRect = computeIndicatorRect(tabLayout, view2);
        int animatedLeft = Interpolation.lerp(f, (int) startRect.left, (int) endRect.left);
        int animatedTop = indicator.getBounds().top;
        int animatedRight = Interpolation.lerp(f, (int) startRect.right, (int) endRect.right);
        int animatedBottom = indicator.getBounds().bottom;
        indicator.setBounds(animatedLeft, animatedTop, animatedRight, animatedBottom);
    }

    @Override
    public final void logSkippedEvent(Bundle bundle) {
        CrashLogger logger = CrashLogger.instance;
        logger.log("Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
    }

    @Override
    public final com.google.protobuf.o3_2 h(int enumId) {
        com.google.protobuf.o3_2 result = null;
        switch (kind) {
            case 5:
                switch (enumId) {
                    case 0:
                        result = LabelValueType.STRING;
                        break;
                    case 1:
                        result = LabelValueType.BOOL;
                        break;
                    case 2:
                        result = LabelValueType.INT64;
                        break;
                }
                break;
            case 6:
                switch (enumId) {
                    case 0:
                        result = MetricValueType.VALUE_TYPE_UNSPECIFIED;
                        break;
                    case 1:
                        result = MetricValueType.BOOL;
                        break;
                    case 2:
                        result = MetricValueType.INT64;
                        break;
                    case 3:
                        result = MetricValueType.DOUBLE;
                        break;
                    case 4:
                        result = MetricValueType.STRING;
                        break;
                    case 5:
                        result = MetricValueType.DISTRIBUTION;
                        break;
                    case 6:
                        result = MetricValueType.MONEY;
                        break;
                }
                break;
            case 14:
                result = EventTypeCode.forNumber(enumId);
                break;
            case 15:
                result = ErrorReasonCode.forNumber(enumId);
                break;
            default:
                result = TriggerCode.forNumber(enumId);
                break;
        }
        return result;
    }

    @Override
    public final boolean passesFilter(Object editTextDescriptions) {
        switch (kind) {
            case 11:
                boolean isEditTextStatusDescription = (Boolean) editTextDescriptions;
                return isEditTextStatusDescription;
            case 12:
                FilterEntry entry = (FilterEntry) editTextDescriptions;
                boolean isVertical = true ^ entry.disabled;
                return isVertical;
            default:
                return true;
        }
    }

    @Override
    public final Object k() {
        Object collection;
        switch (kind) {
            case 27:
                collection = new ArrayDeque();
                break;
            case 28:
                collection = new ConcurrentHashMap();
                break;
            default:
                boolean x = true;

                collection = new com.google.gson.internal.m_2(x);
                break;
        }
        return collection;
    }

    @Override
    public final Object getFlagValue() {
        switch (kind) {
            case 0:
                ha_2.u.get();
                boolean enabled = ((Boolean) ja_2.b.a()).booleanValue();
                return enabled;
            case 1:
                ha_2.u.get();
                boolean enabled2 = ((Boolean) ja_2.h.a()).booleanValue();
                return enabled2;
            case 2:
                x8_2.u.get();
                boolean enabled3 = ((Boolean) z8_2.b.a()).booleanValue();
                return enabled3;
            default:
                f8_2.u.get();
                Long valueOf = (Long) h8_2.J.a();
                long javaLong = valueOf.longValue();
                return (int) javaLong;
        }
    }
}
