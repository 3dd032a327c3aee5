package app.tasks;

import com.melnerio.ui.viewmodels.SettingsViewModel;

/**
 * Posts the switch back to the opposite of the requested value and clears the loading flag.
 */
public final class SettingsFlagSetter extends ig.i_2 implements og.p_2 {
    public final SettingsViewModel viewModel;
    public final boolean enabled;

    public SettingsFlagSetter(SettingsViewModel viewModel, boolean enabled, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new SettingsFlagSetter(viewModel, enabled, continuation);
    }

    public final Object h(Object obj, Object obj2) {
        SettingsFlagSetter iVar = (SettingsFlagSetter) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        SettingsViewModel viewModel = this.viewModel;
        // Posts !enabled, so passing true leaves the switch off.
        viewModel.switchState.j(!enabled);
        viewModel.loadingState.j(Boolean.FALSE);
        return cg.k_2.a;
    }
}
