/*
 * Turns raw spectrometer readings into a finished measurement result. The overload taking an
 * ASMeasureBackgroundResult first reduces the background readings to one ASRawData. It then hands
 * off to the overload taking raw data, which runs three library stages in order: a measure-data
 * array, a JSON string built from it, and an ASMeasurementData mapped from that JSON. A null from
 * any stage posts an ASMeasureEvent with a stage-specific message on the default EventBus and
 * returns null, so callers learn the reason through the bus, not the return value.
 */
package com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter;

import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Event.ASMeasureEvent;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Lib.ASLibSpectrumMeter;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasureBackgroundResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASMeasurementResult;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASModelMapper;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASRawData;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.ASTriggerSpectrumOption;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.Measurement.ASMeasurementData;
import com.pelnovo.pelnovo_android_sdk.ASSpectrumMeter.Model.MeterProfile.ASMeterProfile;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class ASDataProcess {
    /**
     * Background may be null; the library then gets null pixel data and the result gets a null
     * background peak. The profile and current data are used directly, so both must be non-null,
     * and the profile must carry irradiance values for the hardware and firmware versions.
     */
    public static ASMeasurementResult MeasurementResultProcess(Date currentTime,
                                                               ASMeterProfile _profile,
                                                               ASTriggerSpectrumOption _option,
                                                               ASRawData _current_spectrum_data_from_hw,
                                                               ASRawData _background_spectrum_data_from_hw,
                                                               String _SerialNumber,
                                                               int _battery_lvl){
        ASMeasurementResult _rawData = new ASMeasurementResult();
        short[] meatureData = ASLibSpectrumMeter.getMeasureDataArray(_current_spectrum_data_from_hw, _profile);
        if(meatureData == null) {
            EventBus.getDefault().post(new ASMeasureEvent(null, "doSM_subDarkLevel error"));
            return null;
        }

        // Each stage feeds the next, so the order cannot change; the JSON step needs both the
        // array from the first step and the current raw data.
        String meteringData = ASLibSpectrumMeter.getASMeasurementDataJsonString(
                meatureData,
                _current_spectrum_data_from_hw,
                _profile,
                _background_spectrum_data_from_hw==null?null:_background_spectrum_data_from_hw.getHardwarePixelData(),
                _option);
        if(meteringData == null){
            EventBus.getDefault().post(new ASMeasureEvent(null, "doSM_doDataCorrect error"));
            return null;
        }

        ASMeasurementData data = ASModelMapper.getASSpectrumDataObject(meteringData);
        if(data == null){
            EventBus.getDefault().post(new ASMeasureEvent(null, "ASModelMapper colorimetric error"));
            return null;
        }

        _rawData.setMeasureData(data);
        _rawData.setMeasuredAt(currentTime);
        _rawData.setRawPeak(_current_spectrum_data_from_hw.getRawPeak());
        _rawData.setBackgroundRawPeak(_background_spectrum_data_from_hw!=null?_background_spectrum_data_from_hw.getRawPeak():null);
        _rawData.setHwSerialNo(_SerialNumber);
        _rawData.setHwVersion(_profile.getIrradianceValues().getHwVersion());
        _rawData.setFwVersion(_profile.getIrradianceValues().getFwVersion());
        // The int level is narrowed to short, so values outside -32768..32767 wrap; for example
        // 70000 becomes 4464.
        _rawData.setBattery((short)_battery_lvl);

        return _rawData;
    }

    /**
     * With a null or empty background result, the background passed on is a freshly constructed
     * ASRawData rather than null. The other overload therefore takes its non-null branches with
     * whatever that empty object reports.
     */
    public static ASMeasurementResult MeasurementResultProcess(Date currentTime,
                                                               ASMeterProfile _profile,
                                                               ASTriggerSpectrumOption _option,
                                                               ASRawData _current_spectrum_data_from_hw,
                                                               ASMeasureBackgroundResult _measureBackgroundResult,
                                                               String _SerialNumber,
                                                               int _battery_lvl){
        float[] fullspectrum;
        ASRawData _background_spectrum_data_from_hw = new ASRawData();
        if(_measureBackgroundResult != null && _measureBackgroundResult.size()>0){

            // Exactly three readings are merged by the library at the current capture's
            // integration time. Any other non-zero count, say 1, 2 or 4, uses only the first
            // reading as it is.
            if(_measureBackgroundResult.size() == 3) {
                fullspectrum = ASLibSpectrumMeter.getBackgroundDataArray(_measureBackgroundResult.getBackgroundResult(), _profile, _current_spectrum_data_from_hw.getIntegrationTime());

                // A failed merge posts its own error and stops here, before any later stage runs.
                if (fullspectrum == null) {
                    EventBus.getDefault().post(new ASMeasureEvent(null, "doSM_doBacklight error"));
                    return null;
                }

                _background_spectrum_data_from_hw = new ASRawData();
                // Pixel data is set first, so the object handed to getRawPeak already carries the
                // merged spectrum. The integration time is copied from the current capture so that
                // background and current data report the same value.
                _background_spectrum_data_from_hw.setHardwarePixelData(fullspectrum);
                _background_spectrum_data_from_hw.setRawPeak(ASLibSpectrumMeter.getRawPeak(_background_spectrum_data_from_hw, _profile));
                _background_spectrum_data_from_hw.setIntegrationTime(_current_spectrum_data_from_hw.getIntegrationTime());
            } else{
                _background_spectrum_data_from_hw = _measureBackgroundResult.get(0);
            }
        }

        return MeasurementResultProcess(
                currentTime,
                _profile,
                _option,
                _current_spectrum_data_from_hw,
                _background_spectrum_data_from_hw,
                _SerialNumber,
                _battery_lvl);
    }
}
