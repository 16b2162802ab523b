/*
 * Supplies the brand list and the per-brand model lists for a vehicle brand picker.
 * getVehicleBrand fetches all brands, puts a header entry before each run of brands that share an
 * initial letter, tags each kept brand, and publishes the flat list to beanData. getVehicleModel
 * serves a brand's models from modelMap when they are cached; otherwise it fetches them, tags
 * them, caches them and then publishes them to modelBeanData. Rows are told apart by their type
 * field: -2 for headers, -3 for brands and -4 for models. Both LiveData fields are public but
 * created lazily, so readers should go through the getters.
 */
package com.melvolin.driver.certification.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.melvolin.driver.app.DriverApplication;
import com.melvolin.driver.base.BaseViewModel;
import com.melvolin.driver.certification.bean.BrandBeanData;
import com.melvolin.driver.certification.model.CertificationModel;
import com.melvolin.driver.network.IResultListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChooseBrandViewModel extends BaseViewModel {
    /**
     * Flat brand list with header rows mixed in; it holds null until the first successful brand
     * load.
     */
    public MutableLiveData<List<BrandBeanData.DataBean>> beanData;
    /**
     * Model list for the most recently requested brand, whether it came from the cache or the
     * network.
     */
    public MutableLiveData<List<BrandBeanData.DataBean>> modelBeanData;
    /**
     * Model lists keyed by brand id. Entries are added only after a successful fetch and are never
     * removed here, so the cache lives as long as this ViewModel.
     */
    public Map<Integer, List<BrandBeanData.DataBean>> modelMap;

    /**
     * No field initializer sets modelMap, so this check always passes and the map is always
     * created; getVehicleModel relies on it being non-null.
     */
    public ChooseBrandViewModel() {
        if (modelMap == null) {
            modelMap = new HashMap<>();
        }
    }

    /**
     * Lazily created with a null value. setBeanData goes through this getter, so the field is
     * never null when it is written.
     */
    public MutableLiveData<List<BrandBeanData.DataBean>> getBeanData() {
        if (beanData == null) {
            beanData = new MutableLiveData<>();
            beanData.setValue(null);
        }
        return beanData;
    }

    public MutableLiveData<List<BrandBeanData.DataBean>> getModelBeanData() {
        if (modelBeanData == null) {
            modelBeanData = new MutableLiveData<>();
            modelBeanData.setValue(null);
        }
        return modelBeanData;
    }

    /**
     * Uses setValue, so it must be called on the main thread; the same holds for setModelBeanData.
     */
    public void setBeanData(List<BrandBeanData.DataBean> dataBean) {
        getBeanData().setValue(dataBean);
    }

    public void setModelBeanData(List<BrandBeanData.DataBean> dataBean) {
        getModelBeanData().setValue(dataBean);
    }

    /**
     * Requests every brand with the shared token and the fixed argument 2. beanData changes only
     * on success, and this call never touches the loading flag.
     */
    public void getVehicleBrand() {
        CertificationModel.getVehicleBrand(retrofit, DriverApplication.token, 2, new IResultListener() {
            @Override
            public void success(Object object) {
                // The result arrives as an untyped Object and is cast, unchecked, straight to the
                // brand list.
                List<BrandBeanData.DataBean> list = (List<BrandBeanData.DataBean>) object;
                // Output list holding each kept brand, with a header row before it whenever its
                // initial starts a new run; it grows to at most twice the input size.
                List<BrandBeanData.DataBean> sortedList = new ArrayList<>();
                int count = list.size();
                for (int i = 0; i < count; i++) {
                    BrandBeanData.DataBean dataBean = list.get(i);
                    // The switch on this String throws NullPointerException if a brand's initial
                    // is null.
                    String initial = dataBean.getInitial();
                    // A header entry (type -2) is inserted whenever the initial letter changes
                    switch (initial) {
                        case "A":
                            if (i == 0) {
                                BrandBeanData.DataBean dataBeanA = new BrandBeanData.DataBean();
                                dataBeanA.setInitial("A");
                                dataBeanA.setLogo("");
                                dataBeanA.setName("");
                                dataBeanA.setId(-1);
                                dataBeanA.setType(-2);
                                dataBeanA.setPosition("A");
                                sortedList.add(dataBeanA);
                            }
                            break;

                        // A header is added for the first item, or when the previous raw item's
                        // initial differs. The previous item is read from the unfiltered list, so
                        // a skipped entry between two B brands gives the second one a new header.
                        // Example: [b1(B), b2(B), c1(C)] becomes header B, b1, b2, header C, c1.
                        case "B":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                // Header rows carry id -1 and an empty name and logo; the letter
                                // goes into both initial and position.
                                BrandBeanData.DataBean dataBeanB = new BrandBeanData.DataBean();
                                dataBeanB.setInitial(initial);
                                dataBeanB.setLogo("");
                                dataBeanB.setName("");
                                dataBeanB.setId(-1);
                                dataBeanB.setType(-2);
                                dataBeanB.setPosition(initial);
                                sortedList.add(dataBeanB);
                            }
                            break;

                        // Runs are detected only between neighbours, so the input must already be
                        // grouped by initial. An order like B, C, B yields two separate B headers.
                        case "C":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanC = new BrandBeanData.DataBean();
                                dataBeanC.setInitial(initial);
                                dataBeanC.setLogo("");
                                dataBeanC.setName("");
                                dataBeanC.setId(-1);
                                dataBeanC.setType(-2);
                                dataBeanC.setPosition(initial);
                                sortedList.add(dataBeanC);
                            }
                            break;

                        // A run of one still gets its own header. Example: [c1(C), d1(D), f1(F)]
                        // becomes header C, c1, header D, d1, header F, f1. No header is made for
                        // a letter with no brands, such as E here.
                        case "D":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanD = new BrandBeanData.DataBean();
                                dataBeanD.setInitial(initial);
                                dataBeanD.setLogo("");
                                dataBeanD.setName("");
                                dataBeanD.setId(-1);
                                dataBeanD.setType(-2);
                                dataBeanD.setPosition(initial);
                                sortedList.add(dataBeanD);
                            }
                            break;

                        // Matching is exact and case-sensitive, so an initial of "e" or "E " falls
                        // through to default and that brand is dropped.
                        case "E":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanE = new BrandBeanData.DataBean();
                                dataBeanE.setInitial(initial);
                                dataBeanE.setLogo("");
                                dataBeanE.setName("");
                                dataBeanE.setId(-1);
                                dataBeanE.setType(-2);
                                dataBeanE.setPosition(initial);
                                sortedList.add(dataBeanE);
                            }
                            break;

                        case "F":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanF = new BrandBeanData.DataBean();
                                dataBeanF.setInitial(initial);
                                dataBeanF.setLogo("");
                                dataBeanF.setName("");
                                dataBeanF.setId(-1);
                                dataBeanF.setType(-2);
                                dataBeanF.setPosition(initial);
                                sortedList.add(dataBeanF);
                            }
                            break;

                        // When i is 0, the left operand short-circuits, which keeps list.get(i -
                        // 1) from reading index -1.
                        case "G":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanG = new BrandBeanData.DataBean();
                                dataBeanG.setInitial(initial);
                                dataBeanG.setLogo("");
                                dataBeanG.setName("");
                                dataBeanG.setId(-1);
                                dataBeanG.setType(-2);
                                dataBeanG.setPosition(initial);
                                sortedList.add(dataBeanG);
                            }
                            break;

                        // Each case builds a new header object, so no header instance is shared
                        // between letters or between loads.
                        case "H":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanH = new BrandBeanData.DataBean();
                                dataBeanH.setInitial(initial);
                                dataBeanH.setLogo("");
                                dataBeanH.setName("");
                                dataBeanH.setId(-1);
                                dataBeanH.setType(-2);
                                dataBeanH.setPosition(initial);
                                sortedList.add(dataBeanH);
                            }
                            break;

                        case "I":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanI = new BrandBeanData.DataBean();
                                dataBeanI.setInitial(initial);
                                dataBeanI.setLogo("");
                                dataBeanI.setName("");
                                dataBeanI.setId(-1);
                                dataBeanI.setType(-2);
                                dataBeanI.setPosition(initial);
                                sortedList.add(dataBeanI);
                            }
                            break;

                        case "J":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanJ = new BrandBeanData.DataBean();
                                dataBeanJ.setInitial(initial);
                                dataBeanJ.setLogo("");
                                dataBeanJ.setName("");
                                dataBeanJ.setId(-1);
                                dataBeanJ.setType(-2);
                                dataBeanJ.setPosition(initial);
                                sortedList.add(dataBeanJ);
                            }
                            break;

                        case "K":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanK = new BrandBeanData.DataBean();
                                dataBeanK.setInitial(initial);
                                dataBeanK.setLogo("");
                                dataBeanK.setName("");
                                dataBeanK.setId(-1);
                                dataBeanK.setType(-2);
                                dataBeanK.setPosition(initial);
                                sortedList.add(dataBeanK);
                            }
                            break;

                        case "L":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanL = new BrandBeanData.DataBean();
                                dataBeanL.setInitial(initial);
                                dataBeanL.setLogo("");
                                dataBeanL.setName("");
                                dataBeanL.setId(-1);
                                dataBeanL.setType(-2);
                                dataBeanL.setPosition(initial);
                                sortedList.add(dataBeanL);
                            }
                            break;

                        // Example with two letters: [m1(M), n1(N)] gives four rows: header M, m1,
                        // header N, n1. n1 gets its header because the previous initial M differs
                        // from N.
                        case "M":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanM = new BrandBeanData.DataBean();
                                dataBeanM.setInitial(initial);
                                dataBeanM.setLogo("");
                                dataBeanM.setName("");
                                dataBeanM.setId(-1);
                                dataBeanM.setType(-2);
                                dataBeanM.setPosition(initial);
                                sortedList.add(dataBeanM);
                            }
                            break;

                        case "N":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanN = new BrandBeanData.DataBean();
                                dataBeanN.setInitial(initial);
                                dataBeanN.setLogo("");
                                dataBeanN.setName("");
                                dataBeanN.setId(-1);
                                dataBeanN.setType(-2);
                                dataBeanN.setPosition(initial);
                                sortedList.add(dataBeanN);
                            }
                            break;

                        case "O":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanO = new BrandBeanData.DataBean();
                                dataBeanO.setInitial(initial);
                                dataBeanO.setLogo("");
                                dataBeanO.setName("");
                                dataBeanO.setId(-1);
                                dataBeanO.setType(-2);
                                dataBeanO.setPosition(initial);
                                sortedList.add(dataBeanO);
                            }
                            break;

                        case "P":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanP = new BrandBeanData.DataBean();
                                dataBeanP.setInitial(initial);
                                dataBeanP.setLogo("");
                                dataBeanP.setName("");
                                dataBeanP.setId(-1);
                                dataBeanP.setType(-2);
                                dataBeanP.setPosition(initial);
                                sortedList.add(dataBeanP);
                            }
                            break;

                        case "Q":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanQ = new BrandBeanData.DataBean();
                                dataBeanQ.setInitial(initial);
                                dataBeanQ.setLogo("");
                                dataBeanQ.setName("");
                                dataBeanQ.setId(-1);
                                dataBeanQ.setType(-2);
                                dataBeanQ.setPosition(initial);
                                sortedList.add(dataBeanQ);
                            }
                            break;

                        case "R":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanR = new BrandBeanData.DataBean();
                                dataBeanR.setInitial(initial);
                                dataBeanR.setLogo("");
                                dataBeanR.setName("");
                                dataBeanR.setId(-1);
                                dataBeanR.setType(-2);
                                dataBeanR.setPosition(initial);
                                sortedList.add(dataBeanR);
                            }
                            break;

                        // Example of a run: [s1(S), s2(S), s3(S)] gives header S followed by all
                        // three brands, since for i > 0 each previous initial is also S.
                        case "S":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanS = new BrandBeanData.DataBean();
                                dataBeanS.setInitial(initial);
                                dataBeanS.setLogo("");
                                dataBeanS.setName("");
                                dataBeanS.setId(-1);
                                dataBeanS.setType(-2);
                                dataBeanS.setPosition(initial);
                                sortedList.add(dataBeanS);
                            }
                            break;

                        case "T":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanT = new BrandBeanData.DataBean();
                                dataBeanT.setInitial(initial);
                                dataBeanT.setLogo("");
                                dataBeanT.setName("");
                                dataBeanT.setId(-1);
                                dataBeanT.setType(-2);
                                dataBeanT.setPosition(initial);
                                sortedList.add(dataBeanT);
                            }
                            break;

                        case "U":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanU = new BrandBeanData.DataBean();
                                dataBeanU.setInitial(initial);
                                dataBeanU.setLogo("");
                                dataBeanU.setName("");
                                dataBeanU.setId(-1);
                                dataBeanU.setType(-2);
                                dataBeanU.setPosition(initial);
                                sortedList.add(dataBeanU);
                            }
                            break;

                        case "V":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanV = new BrandBeanData.DataBean();
                                dataBeanV.setInitial(initial);
                                dataBeanV.setLogo("");
                                dataBeanV.setName("");
                                dataBeanV.setId(-1);
                                dataBeanV.setType(-2);
                                dataBeanV.setPosition(initial);
                                sortedList.add(dataBeanV);
                            }
                            break;

                        case "W":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanW = new BrandBeanData.DataBean();
                                dataBeanW.setInitial(initial);
                                dataBeanW.setLogo("");
                                dataBeanW.setName("");
                                dataBeanW.setId(-1);
                                dataBeanW.setType(-2);
                                dataBeanW.setPosition(initial);
                                sortedList.add(dataBeanW);
                            }
                            break;

                        case "X":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanX = new BrandBeanData.DataBean();
                                dataBeanX.setInitial(initial);
                                dataBeanX.setLogo("");
                                dataBeanX.setName("");
                                dataBeanX.setId(-1);
                                dataBeanX.setType(-2);
                                dataBeanX.setPosition(initial);
                                sortedList.add(dataBeanX);
                            }
                            break;

                        case "Y":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanY = new BrandBeanData.DataBean();
                                dataBeanY.setInitial(initial);
                                dataBeanY.setLogo("");
                                dataBeanY.setName("");
                                dataBeanY.setId(-1);
                                dataBeanY.setType(-2);
                                dataBeanY.setPosition(initial);
                                sortedList.add(dataBeanY);
                            }
                            break;

                        case "Z":
                            if (i == 0 || !list.get(i - 1).getInitial().equals(initial)) {
                                BrandBeanData.DataBean dataBeanZ = new BrandBeanData.DataBean();
                                dataBeanZ.setInitial(initial);
                                dataBeanZ.setLogo("");
                                dataBeanZ.setName("");
                                dataBeanZ.setId(-1);
                                dataBeanZ.setType(-2);
                                dataBeanZ.setPosition(initial);
                                sortedList.add(dataBeanZ);
                            }
                            break;

                        // Any initial that is not one of the single uppercase letters A to Z lands
                        // here. continue skips the brand entirely, so it gets neither a header nor
                        // a row.
                        default:
                            continue;
                    }
                    // Reached only after a case matched. The brand itself is tagged -3 and its
                    // position is cleared, so only header rows carry a letter in position. The
                    // server objects are changed in place and reused in the output.
                    dataBean.setType(-3);
                    dataBean.setPosition("");
                    sortedList.add(dataBean);
                }
                // An empty server list publishes an empty list, not null.
                setBeanData(sortedList);
            }

            @Override
            public void error(Object errorMsg) {

            }
        });
    }

    /**
     * Serves the model list for brandId from modelMap if it is present, and otherwise fetches it.
     * The cache is keyed by brandId alone, so model only affects the first request for a brand; a
     * later call with the same id and a different model gets the cached list.
     */
    public void getVehicleModel(String model, int brandId) {
        List<BrandBeanData.DataBean> list = modelMap.get(brandId);
        if (list != null) {
            // A cache hit publishes synchronously, before this method returns.
            setModelBeanData(list);
        } else {
            // Cache miss: fetch with the shared token and the fixed argument 2. modelBeanData is
            // not touched until the response arrives, so until then it still holds the previous
            // brand's models.
            CertificationModel.getVehicleModel(retrofit, DriverApplication.token, 2, model, brandId, new IResultListener() {
                @Override
                public void success(Object object) {
                    List<BrandBeanData.DataBean> list = (List<BrandBeanData.DataBean>) object;
                    // Each model row is tagged -4 with an empty position, which separates it from
                    // brand rows (-3) and header rows (-2).
                    for (BrandBeanData.DataBean i:list) {
                        i.setType(-4);
                        i.setPosition("");
                    }
                    // The cached list is the same object that is published, so later changes to
                    // its elements show in both places.
                    modelMap.put(brandId, list);
                    setModelBeanData(list);
                }

                @Override
                public void error(Object errorMsg) {

                }
            });
        }
    }
}
