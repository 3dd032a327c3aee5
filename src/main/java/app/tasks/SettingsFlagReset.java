/*
 * Resets a settings switch after an action: o passes the inverse of enabled to switchState and
 * Boolean.FALSE to loadingState. h builds a copy through a with the same view model and flag, runs
 * that copy's o with cg.k_2.a and returns that object; SettingsFlagSetter does the same with the
 * view model's other two holders.
 */
package app.tasks;

import com.melnerio.ui.viewmodels.SettingsViewModel;

public final class SettingsFlagReset extends ig.i_2 implements og.p_2 {
    public final SettingsViewModel viewModel;
    public final boolean enabled;

    public SettingsFlagReset(SettingsViewModel viewModel, boolean enabled, gg.g_2 continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.enabled = enabled;
    }

    public final gg.g_2 a(Object obj, gg.g_2 continuation) {
        return new SettingsFlagReset(viewModel, enabled, continuation);
    }

    public final Object h(Object obj, Object obj2) {
        SettingsFlagReset iVar = (SettingsFlagReset) a((yg.y_2) obj, (gg.g_2) obj2);
        cg.k_2 unit = cg.k_2.a;
        iVar.o(unit);
        return unit;
    }

    public final Object o(Object obj) {
        z6.a_2.M(obj);
        SettingsViewModel viewModel = this.viewModel;
        viewModel.switchState.j(!enabled);
        viewModel.loadingState.j(Boolean.FALSE);
        return cg.k_2.a;
    }
}
